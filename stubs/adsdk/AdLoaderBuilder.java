// Stand-in for the mobile ads SDK (stubs/): sets up a native ad loader for one ad unit.
package adsdk;

import android.content.Context;

import adclient.RemoteAdLoaderBuilder;

public final class AdLoaderBuilder {

    public final String unitId;
    public final RemoteAdLoaderBuilder remote = new RemoteAdLoaderBuilder();

    public AdLoaderBuilder(Context context, String unitId) {
        this.unitId = unitId;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(unitId, remote);
    }
}
