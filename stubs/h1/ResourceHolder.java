// Stand-in for an image-library internal (stubs/): holds a resource.
package h1;

public interface ResourceHolder {
    Object get();
}
