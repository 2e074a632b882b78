// Stand-in for an image-library internal (stubs/): a byte array with its offset and limit.
package y1;

public class ByteArrayBuffer {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ByteArrayBuffer(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
