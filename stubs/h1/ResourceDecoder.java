// Stand-in for an image-library internal (stubs/): a decoder of resources.
package h1;

public class ResourceDecoder {
}
