/*
 * Checks the range check of FixedLengthByteString.byteAt at both ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ByteStringTest {
    @Test
    public void byteAtAcceptsOnlyZeroTo46() {
        // Forty-seven bytes give valid indexes 0 to 46. The two ends hold different values, so
        // each read proves it used its own slot.
        byte[] bytes = new byte[47];
        bytes[0] = 3;
        bytes[46] = 9;
        FixedLengthByteString byteString = new FixedLengthByteString(bytes);
        assertEquals(3, byteString.byteAt(0));
        assertEquals(9, byteString.byteAt(46));
        // Below zero the message names the index. At the length it names the index and then the
        // length, both 47 here.
        assertEquals("Index < 0: -1",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> byteString.byteAt(-1)).getMessage());
        assertEquals("Index > length: 47, 47",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> byteString.byteAt(47)).getMessage());
    }
}
