// Stand-in for the GMS base library (stubs/): state checks.
package common;

public final class Guards {
    public static void assertInitialized(Object object) {
        if (object == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
