// Stand-in for the mobile ads SDK (stubs/): the interstitial ad; shown as a plain dialog.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.RemoteInterstitial;
import interstitial.InterstitialHandle;

public final class wo extends InterstitialHandle {

    public final RemoteInterstitial c = new RemoteInterstitial();

    @Override
    public void show(Activity activity) {
        uf.show(activity, c.callback.callback);
    }
}
