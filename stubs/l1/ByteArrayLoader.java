// Stand-in for an image-library internal (stubs/): loads byte arrays through a converter.
package l1;

public class ByteArrayLoader implements ModelLoader {
    public final int kind;
    public final Object converter;

    public ByteArrayLoader(int kind, Object converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
