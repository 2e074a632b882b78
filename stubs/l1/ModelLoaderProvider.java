// Stand-in for an image-library internal (stubs/): makes a model loader.
package l1;

public interface ModelLoaderProvider {
    ModelLoader createLoader(LoaderFactoryContext loaderFactoryContext);
}
