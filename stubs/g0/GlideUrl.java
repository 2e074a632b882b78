// Stand-in for an image-library internal (stubs/): a URL to load an image from.
package g0;

public class GlideUrl {
}
