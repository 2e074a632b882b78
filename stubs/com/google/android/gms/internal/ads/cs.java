// Stand-in for the mobile ads SDK (stubs/): a native ad's image.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class cs {

    public final Drawable b;

    public cs(Drawable drawable) {
        this.b = drawable;
    }
}
