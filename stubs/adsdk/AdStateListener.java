// Stand-in for the mobile ads SDK (stubs/): told how a banner or native load ended.
package adsdk;

public abstract class AdStateListener {

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded();
}
