// Stand-in for the mobile ads SDK (stubs/): told how a full-screen ad load ended.
package adload;

import adsdk.AdLoadError;

public abstract class LoadResultCallback {

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(Object ad);
}
