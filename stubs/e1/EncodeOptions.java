// Stand-in for an image-library internal (stubs/): the options of an encode.
package e1;

public class EncodeOptions {
}
