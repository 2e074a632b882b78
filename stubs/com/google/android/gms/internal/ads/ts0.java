// Stand-in for the mobile ads SDK (stubs/): the overlay info of a loaded ad.
package com.google.android.gms.internal.ads;

import l2.CompletionCallback;
import l2.OpenGmsg;

public class ts0 {
    /** Whether the ad is muted. */
    public final boolean O;
    /** The GMSG the overlay opens, if any. */
    public final OpenGmsg Q;
    /** The overlay type; 4 opens the GMSG directly. */
    public final int B;
    public final Listeners s;

    public ts0(boolean O, OpenGmsg Q, int B, Hook a, CompletionCallback b) {
        this.O = O;
        this.Q = Q;
        this.B = B;
        this.s = new Listeners(a, b);
    }

    public static class Listeners {
        public final Hook a;
        public final CompletionCallback b;

        Listeners(Hook a, CompletionCallback b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Told when the overlay opens a GMSG directly. */
    public interface Hook {
        void w();
    }
}
