// Stand-in for the mobile ads SDK (stubs/): the ad signals client of an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class u7 {
    public final String adUnitId;

    public u7(Context context, String adUnitId, boolean b) {
        this.adUnitId = adUnitId;
    }

    /** Nothing to warm up in the stand-in. */
    public static void q(Context context, boolean b) {
    }

    /** The signals of this ad unit in this app. */
    public String g(Context context) {
        return context.getPackageName() + ":" + adUnitId;
    }
}
