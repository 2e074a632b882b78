// Stand-in for an image-library internal (stubs/): loads the data of a model.
package l1;

public interface ModelLoader {
}
