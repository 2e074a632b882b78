/*
 * Routes full-screen ad events for two owners. With kind 0 it updates the shared interstitial slot
 * in AdHolder; with any other kind it drives an AppOpenManager. For app-open ads, showing sets the
 * static isShowingAd flag, and dismissal clears the flag, drops the spent ad and starts loading
 * the next one.
 */
package app.promo;

import android.util.Log;

import com.pellania.extra.AppOpenManager;
import com.pellania.omjaijagdish.MyApplication;

import common.FullScreenCallback;

public final class AdEventCallback extends FullScreenCallback {

    /**
     * A value of 0 selects interstitial handling and any other value selects app-open handling.
     * The owner must match that choice, or the casts in the handlers throw ClassCastException.
     */
    public final int kind;
    public final Object owner;

    // kind 0: interstitial (owner is InterstitialLoadCallback), otherwise app open (owner is AppOpenManager)
    public AdEventCallback(int kind, Object owner) {
        super(null);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        if (kind == 0) {
            ((MyApplication) ((InterstitialLoadCallback) owner).loader.context.getApplicationContext()).appOpenManager.skipNextAd = true;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                AdHolder.interstitialAd = null;
                break;
            default:
                AppOpenManager mgr = (AppOpenManager) owner;
                mgr.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                mgr.loadAd();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        if (kind == 0) {
            // Clearing on impression drops a shown interstitial as soon as it counts, without
            // waiting for dismissal.
            AdHolder.interstitialAd = null;
        }
    }

    @Override
    public final void onAdShown() {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                AppOpenManager.isShowingAd = true;
                break;
        }
    }
}
