package app.encode;

import app.promo.AdHolder;

import nativead.NativeAdData;

/**
 * Kind 10 is AdHolder's native-ad listener and stores each loaded ad in AdHolder.nativeAd; other
 * kinds, such as the 5 that ByteBufferEncoder builds, ignore loaded ads.
 */
public final class NativeAdLoadedListener implements NativeAdData.OnNativeAdLoadedListener {

    public final int kind;
    public final Object target;

    public NativeAdLoadedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdData ad) {
        // Only kind 10 acts, and target is never read here; every other kind drops the ad.
        switch (kind) {
            case 10:
                // The field is static, so each loaded ad replaces the one stored before.
                AdHolder.nativeAd = ad;
                break;
            default:
                break;
        }
    }
}
