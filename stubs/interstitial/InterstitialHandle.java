// Stand-in for the mobile ads SDK (stubs/): an interstitial ad and its load.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.wo;

import ads.AdRequest;
import adload.LoadResultCallback;
import adsdk.AdLoadError;

public abstract class InterstitialHandle {

    public static void load(Context context, String unitId, AdRequest request, LoadResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id succeeds with no ad fetched, unlike the SDK's network load.
            if (unitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError("No ad unit id"));
            } else {
                callback.onAdLoaded(new wo());
            }
        });
    }

    public abstract void show(Activity activity);
}
