// Stand-in for the mobile ads SDK (stubs/): holds the listener told of each loaded native ad.
package com.google.android.gms.internal.ads;

import nativead.NativeAdData;

public final class cn {

    public final NativeAdData.OnNativeAdLoadedListener listener;

    public cn(int kind, NativeAdData.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
