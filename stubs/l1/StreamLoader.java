// Stand-in for an image-library internal (stubs/): loads streams through another loader.
package l1;

public class StreamLoader implements ModelLoader {
    public final ModelLoader loader;

    public StreamLoader(ModelLoader loader) {
        this.loader = loader;
    }
}
