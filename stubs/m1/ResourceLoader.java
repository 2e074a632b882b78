// Stand-in for an image-library internal (stubs/): loads resources through another loader.
package m1;

import l1.ModelLoader;

public class ResourceLoader implements ModelLoader {
    public final ModelLoader loader;

    public ResourceLoader(ModelLoader loader) {
        this.loader = loader;
    }
}
