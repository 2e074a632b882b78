// Stand-in for the mobile ads SDK (stubs/): what the ad overlay is opened with.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.ua0;

import adinternal.OverlaySettings;
import l2.CompletionCallback;
import l2.OpenGmsg;

public class AdOverlayInfoParcel implements Parcelable {
    public final ua0 l;
    /** The ad's web view; without one, type 4 opens the GMSG k directly. */
    public final tz m;
    public final OpenGmsg k;
    public final tw n;
    /** The overlay type. */
    public final int u;
    public final OverlaySettings settings;
    public final CompletionCallback s;
    public final ts0.Hook I;
    public final et0.Info w;
    public final p60 listener;

    public AdOverlayInfoParcel(ua0 l, tz m, OpenGmsg k, tw n, int u, OverlaySettings settings,
            CompletionCallback s, ts0.Hook I, et0.Info w, p60 listener) {
        this.l = l;
        this.m = m;
        this.k = k;
        this.n = n;
        this.u = u;
        this.settings = settings;
        this.s = s;
        this.I = I;
        this.w = w;
        this.listener = listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The overlay's objects live in this process; only the type is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(u);
    }
}
