// Stand-in for the mobile ads SDK (stubs/): the video state of an ad.
package com.google.android.gms.internal.ads;

public class sn {
    public final boolean video;
    /** Whether subtitles are shown; read under this object's lock. */
    public boolean b;
    public final float progress;

    public sn(boolean video, boolean b, float progress) {
        this.video = video;
        this.b = b;
        this.progress = progress;
    }

    /** Whether the ad has video; the stand-in always knows, so the default is not needed. */
    public boolean c(boolean defaultValue) {
        return video;
    }

    public float a() {
        return progress;
    }
}
