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
        byte[] bytes = new byte[47];
        bytes[0] = 3;
        bytes[46] = 9;
        FixedLengthByteString s = new FixedLengthByteString(bytes);
        assertEquals(3, s.byteAt(0));
        assertEquals(9, s.byteAt(46));
        assertEquals("Index < 0: -1",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.byteAt(-1)).getMessage());
        assertEquals("Index > length: 47, 47",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.byteAt(47)).getMessage());
    }
}
