// Stand-in for the mobile ads SDK (stubs/): the SDK's version info.
package com.google.android.gms.internal.ads;

public class et0 {
    public final Info f;

    public et0(boolean useClientJar) {
        f = new Info(useClientJar);
    }

    public static class Info {
        /** Whether the overlay uses the client jar. */
        public final boolean n;

        Info(boolean n) {
            this.n = n;
        }
    }
}
