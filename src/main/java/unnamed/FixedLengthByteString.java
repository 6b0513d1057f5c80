/*
 * ByteString whose size is fixed at 47; the checked accessor accepts only indexes 0 to 46.
 */
package unnamed;

public final class FixedLengthByteString extends ByteString {
    @Override
    public byte byteAt(int index) {
        // OR-ing index with 46 - index is negative when either is, so one test catches both ends;
        // index 47 gives -1 | 47 = -1.
        if ((47 - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        "Index < 0: " + index);
            } else {
                throw new ArrayIndexOutOfBoundsException(
                        "Index > length: " + index + ", 47");
            }
        }
        return bytes[index];
    }

    @Override
    public byte byteAtUnchecked(int index) {
        // No range check; the caller must keep index inside the array.
        return bytes[index];
    }

    @Override
    public int size() {
        return 47;
    }

    public FixedLengthByteString(byte[] array) {
        super(array);
    }
}
