// Stand-in for an image-library internal (stubs/): a model class.
package l1;

public class ModelType {
}
