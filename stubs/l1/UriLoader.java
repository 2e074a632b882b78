// Stand-in for an image-library internal (stubs/): loads URIs through another loader.
package l1;

public class UriLoader implements ModelLoader {
    public final ModelLoader loader;
    public final int mode;

    public UriLoader(ModelLoader loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }
}
