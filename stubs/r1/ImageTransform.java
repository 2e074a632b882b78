// Stand-in for an image-library internal (stubs/): an image transform.
package r1;

public interface ImageTransform {
}
