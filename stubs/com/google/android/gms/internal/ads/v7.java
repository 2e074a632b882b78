// Stand-in for the mobile ads SDK (stubs/): ad signals added to query URIs.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.text.TextUtils;

public class v7 {
    public final u7 b;

    public v7(u7 b) {
        this.b = b;
    }

    /** Adds the signals as parameter "ms"; empty signals cannot be added. */
    public static Uri c(Uri uri, String signals) throws w7 {
        if (TextUtils.isEmpty(signals)) {
            throw new w7("No signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
