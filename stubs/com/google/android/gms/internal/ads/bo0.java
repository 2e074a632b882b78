// Stand-in for the mobile ads SDK (stubs/): unwraps wrapped objects.
package com.google.android.gms.internal.ads;

public final class bo0 {
    public static Object v0(n41 wrapper) {
        return wrapper.a();
    }
}
