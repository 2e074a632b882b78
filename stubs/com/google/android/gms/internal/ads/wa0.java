// Stand-in for the mobile ads SDK (stubs/): opens the ad overlay.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface wa0 {
    void y(boolean isSwipe, Context context, p60 listener);
}
