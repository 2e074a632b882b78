// Stand-in for the mobile ads SDK (stubs/): told when the ad overlay opens.
package com.google.android.gms.internal.ads;

public interface ua0 {
    void onOverlayOpen();
}
