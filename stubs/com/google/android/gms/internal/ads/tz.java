// Stand-in for the mobile ads SDK (stubs/): an ad web view that takes a flag.
package com.google.android.gms.internal.ads;

public interface tz {
    void x0(boolean flag);
}
