// Stand-in for the mobile ads SDK (stubs/): a banner; a filled load shows a plain "Ad" box of its size.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.AdLoadError;
import adsdk.AdStateListener;

/**
 * Unlike the SDK, loadAd fetches nothing: a main-looper post fills a gray Ad box sized dp times
 * density, or fails on an empty unit id.
 */
public class AdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public AdStateListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdStateListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdLoadError("No ad unit id"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            listener.onAdLoaded();
        });
    }
}
