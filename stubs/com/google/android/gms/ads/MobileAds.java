// Stand-in for the mobile ads SDK's entry point (stubs/, not the real SDK): initialising starts
// no service; the listener is told on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener gets no InitializationStatus here, whereas the SDK's callback is
                // passed one.
                listener.onInitializationComplete();
            }
        });
    }
}
