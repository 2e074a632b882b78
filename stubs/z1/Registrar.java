// Stand-in for an image-library internal (stubs/): a registrar.
package z1;

public interface Registrar {
}
