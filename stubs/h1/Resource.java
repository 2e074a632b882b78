// Stand-in for an image-library internal (stubs/): a loaded resource.
package h1;

public interface Resource {
}
