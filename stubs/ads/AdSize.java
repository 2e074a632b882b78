// Stand-in for the mobile ads SDK (stubs/): a banner size in dp.
package ads;

import android.content.Context;

public final class AdSize {

    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed at 50 dp here, while the SDK's adaptive banner picks its height from
        // the screen.
        return new AdSize(widthDp, 50);
    }
}
