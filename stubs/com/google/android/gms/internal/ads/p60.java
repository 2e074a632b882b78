// Stand-in for the mobile ads SDK (stubs/): told before the ad overlay opens.
package com.google.android.gms.internal.ads;

public interface p60 {
    void b();
}
