// Stand-in for an image-library internal (stubs/): builds the loader of a model class to a data class.
package l1;

public interface LoaderFactoryContext {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
