// Stand-in for the mobile ads SDK (stubs/): ad flag keys; b(Context) loads the flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

import k2.ConfigHolder;

public final class kj {
    /** Open a GMSG's intent in a new task with the custom tab opt-out. */
    public static final String l3 = "gmsg_user_opt_out";
    /** Let the URI launcher prepare a GMSG's intent. */
    public static final String k3 = "gmsg_prepare";

    /** Reads the flags from the app's "ad_flags" preferences. */
    public static void b(Context context) {
        ConfigHolder.INSTANCE.flags.prefs = context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE);
    }
}
