/*
 * Stores the result of the interstitial load that AdHolder starts in the static
 * AdHolder.interstitialAd, and sets it to null on failure. On success it attaches an
 * AdEventCallback of kind 0. That callback later clears the slot again and sets the app-open
 * manager's skipNextAd flag on a click.
 */
package app.promo;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wo;

import adclient.FullScreenCallbackWrapper;
import adclient.RemoteInterstitial;
import adload.LoadResultCallback;
import adsdk.AdLoadError;
import adutil.AdLog;
import interstitial.InterstitialHandle;

public final class InterstitialLoadCallback extends LoadResultCallback {

    public final AdHolder loader;

    public InterstitialLoadCallback(AdHolder loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdHolder.interstitialAd = (InterstitialHandle) ad;
        AdEventCallback callback = new AdEventCallback(0, this);
        wo dest = (wo) ad;
        try {
            RemoteInterstitial impl = dest.c;
            // Without the remote implementation no callback is attached, so the stored ad is not
            // cleared by its own events.
            if (impl != null) {
                impl.setFullScreenCallback(new FullScreenCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLog.logWarning("#007 Could not call remote method.", e);
        }
    }
}
