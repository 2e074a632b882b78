/*
 * Runs a countdown whose behaviour depends on kind, casting the host to match. With kind 0 each
 * tick checks the shared AdHolder.nativeAd. Once it is loaded, the tick inflates the large native
 * layout, binds the ad, adds the view to the MainActivity's ad layout and cancels the timer, so
 * ticks before loading do nothing. With any other kind, ticks do nothing and finishing posts the
 * SplashScreen's next-screen runnable on its handler.
 */
package app.player;

import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.AdHolder;

import com.pellania.omjaijagdish.MainActivity;
import com.pellania.omjaijagdish.R;
import com.pellania.omjaijagdish.SplashScreen;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdAdapter;

public final class AdCountDownTimer extends CountDownTimer {
    // 0: waits for the native ad on the main screen, otherwise leaves the splash screen when done
    public final int kind;
    public final AppCompatActivity host;

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (this.kind) {
            case 0:
                AppCompatActivity hostActivity = this.host;
                if (AdHolder.nativeAd != null) {
                    try {
                        ((MainActivity) hostActivity).bannerAd = new NativeAdAdapter(16);
                        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(hostActivity).inflate(R.layout.ad_native_large, null);
                        NativeAdAdapter.bindNativeAdView(AdHolder.nativeAd, nativeAdView);
                        ((MainActivity) hostActivity).adLayout.addView(nativeAdView);
                        // Cancelling stops further ticks, so the ad view is added only once;
                        // otherwise every later tick would add another view.
                        cancel();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public AdCountDownTimer(AppCompatActivity target, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.host = target;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                return;
            default:
                try {
                    // A host that is not a SplashScreen throws ClassCastException here, which the
                    // empty catch swallows, so nothing is posted.
                    SplashScreen splashScreen = (SplashScreen) host;
                    splashScreen.handler.post(splashScreen.nextScreenRunnable);
                } catch (Exception e) {
                }
                return;
        }
    }
}
