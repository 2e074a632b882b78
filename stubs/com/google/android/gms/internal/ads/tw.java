// Stand-in for the mobile ads SDK (stubs/): gives the activity the ad is shown in.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public interface tw {
    Activity l();
}
