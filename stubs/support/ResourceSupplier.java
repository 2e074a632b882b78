// Stand-in for the mobile ads SDK (stubs/): the ad request builder, also built by ByteBufferEncoder.
package support;

public final class ResourceSupplier {

    public final int kind;
    public final Object target;

    public ResourceSupplier(int kind) {
        this(kind, null);
    }

    public ResourceSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
