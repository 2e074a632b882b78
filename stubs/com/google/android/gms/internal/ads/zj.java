// Stand-in for the mobile ads SDK (stubs/): an ad setting; d is the query page's host and path.
package com.google.android.gms.internal.ads;

public final class zj {
    public static final zj d = new zj("ads.example/query");

    public final Object value;

    zj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
