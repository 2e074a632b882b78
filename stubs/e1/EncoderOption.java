// Stand-in for an image-library internal (stubs/): an encoder option.
package e1;

public interface EncoderOption {
}
