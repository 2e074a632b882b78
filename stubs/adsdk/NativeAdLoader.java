// Stand-in for the mobile ads SDK (stubs/): loads one plain native ad made from the unit id.
package adsdk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.zm;

import adclient.RemoteAdLoaderBuilder;
import ads.AdRequest;

/**
 * Unlike the SDK, loadAd fetches nothing; a main-looper post returns a fixed native ad titled from
 * the unit id.
 */
public final class NativeAdLoader {

    public final String unitId;
    public final RemoteAdLoaderBuilder remote;

    public NativeAdLoader(String unitId, RemoteAdLoaderBuilder remote) {
        this.unitId = unitId;
        this.remote = remote;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                remote.adListener.listener.onAdFailedToLoad(new AdLoadError("No ad unit id"));
                return;
            }
            zm texts = new zm("Ad: " + unitId, "Open", 4.5, "A plain native ad", "Advertiser", "Store");
            remote.nativeListener.listener.onNativeAdLoaded(new ds(texts, new cs(new ColorDrawable(Color.BLUE))));
        });
    }
}
