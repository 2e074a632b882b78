// Stand-in for an image-library internal (stubs/): a data transform.
package z1;

public interface DataTransform {
}
