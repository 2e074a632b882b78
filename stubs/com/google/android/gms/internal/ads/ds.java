// Stand-in for the mobile ads SDK (stubs/): a loaded native ad, its texts and its icon.
package com.google.android.gms.internal.ads;

import nativead.NativeAdData;

public final class ds extends NativeAdData {

    public final zm a;
    public final cs c;

    public ds(zm texts, cs icon) {
        this.a = texts;
        this.c = icon;
    }
}
