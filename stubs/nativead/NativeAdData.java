// Stand-in for the mobile ads SDK's native ad (stubs/, not the real SDK): a loaded native ad.
package nativead;

public abstract class NativeAdData {

    /** Told of each native ad that a loader fills. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }
}
