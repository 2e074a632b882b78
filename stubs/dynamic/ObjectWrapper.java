// Stand-in for the mobile ads SDK (stubs/): passes an object (the activity) to a remote call.
package dynamic;

public final class ObjectWrapper {

    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }
}
