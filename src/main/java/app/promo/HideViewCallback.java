/*
 * Handles ad load failures for three targets chosen by kind. Kind 0 clears the static
 * AdHolder.nativeAd, kind 1 hides a LyricsActivity's adView, and any other value hides a Player's
 * adView. A successful load does nothing.
 */
package app.promo;

import android.view.View;

import com.pellania.omjaijagdish.LyricsActivity;
import com.pellania.omjaijagdish.Player;

import adsdk.AdLoadError;
import adsdk.AdStateListener;

public final class HideViewCallback extends AdStateListener {

    public final int kind;
    public final Object target;

    public HideViewCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        switch (kind) {
            case 0:
                AdHolder.nativeAd = null;
                break;
            case 1:
                ((LyricsActivity) target).adView.setVisibility(View.GONE);
                break;
            default:
                ((Player) target).adView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
    }
}
