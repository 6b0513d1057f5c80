/*
 * Immutable string of bytes backed by the array it was given.
 */
package unnamed;

public class ByteString {
    final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte byteAtUnchecked(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }
}
