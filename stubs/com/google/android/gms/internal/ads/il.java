// Stand-in for the mobile ads SDK (stubs/): native ad options; they change nothing in the plain ad.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsParcel;

public final class il {

    public il(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel video, boolean f, int g) {
    }
}
