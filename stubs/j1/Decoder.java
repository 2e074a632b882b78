// Stand-in for an image-library internal (stubs/): makes a decoder.
package j1;

public interface Decoder {
    Object createDecoder();
}
