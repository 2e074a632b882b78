// Stand-in for the mobile ads SDK (stubs/): the app-open ad; shown as a plain dialog.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdRequest;
import adload.LoadResultCallback;
import adsdk.AdLoadError;
import common.FullScreenCallback;
import dynamic.ObjectWrapper;

public final class uf {

    public final Remote a = new Remote();
    public final Presentation b = new Presentation();

    public static final class Presentation {
        public FullScreenCallback k;
    }

    public static final class Remote {
        public void J2(ObjectWrapper activity, Presentation presentation) throws RemoteException {
            show((Activity) activity.object, presentation.k);
        }
    }

    public static void a(Context context, String unitId, AdRequest request, LoadResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id succeeds with no ad fetched, unlike the SDK, which requests an ad
            // over the network.
            if (unitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError("No ad unit id"));
            } else {
                callback.onAdLoaded(new uf());
            }
        });
    }

    /** A full-screen ad: shown and counted on show, "Open" is the click, closing dismisses it. */
    static void show(Activity activity, FullScreenCallback callback) {
        // The SDK shows a full-screen activity, not a dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Open", (d, which) -> callback.onAdClicked())
                .setNegativeButton("Close", null)
                .setOnDismissListener(d -> callback.onAdDismissed())
                .create();
        dialog.setOnShowListener(d -> {
            callback.onAdShown();
            callback.onAdImpression();
        });
        dialog.show();
    }
}
