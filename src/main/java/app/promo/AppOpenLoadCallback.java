/*
 * Receives the result of an app-open ad load. A loaded ad is stored on the AppOpenManager together
 * with its load time in epoch milliseconds. A failure is ignored, which leaves the previous ad in
 * place.
 */
package app.promo;

import com.pellania.extra.AppOpenManager;
import com.google.android.gms.internal.ads.uf;

import java.util.Date;

import adload.LoadResultCallback;
import adsdk.AdLoadError;

public final class AppOpenLoadCallback extends LoadResultCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        // no-op
    }

    @Override
    public final void onAdLoaded(Object ad) {
        manager.appOpenAd = (uf) ad;
        manager.loadTime = new Date().getTime();
    }
}
