// Stand-in for the mobile ads SDK (stubs/): an ad component; l0 wraps its overlay listener.
package com.google.android.gms.internal.ads;

public class q10 {
    public final n41 l0;

    public q10(n41 l0) {
        this.l0 = l0;
    }
}
