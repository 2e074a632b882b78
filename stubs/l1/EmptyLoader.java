// Stand-in for an image-library internal (stubs/): a loader that loads nothing.
package l1;

public class EmptyLoader implements ModelLoader {
    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }
}
