/*
 * Starts two ad loads as soon as it is constructed: a native ad from the Native_Large_ID unit and
 * an interstitial from the Interstitial_ID unit. The results land in two static fields shared
 * across the app. InterstitialLoadCallback fills interstitialAd and AdEventCallback clears it,
 * while the HideViewCallback registered here clears nativeAd when a load fails. Each remote setup
 * call is wrapped on its own, so a RemoteException is logged and the remaining setup and the load
 * still go ahead.
 */
package app.promo;

import android.content.Context;
import android.os.RemoteException;

import com.pellania.omjaijagdish.R;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.il;

import support.ResourceSupplier;

import app.encode.NativeAdLoadedListener;

import nativead.NativeAdData;

import adclient.AdListenerWrapper;
import adclient.RemoteAdLoaderBuilder;
import adclient.VideoOptionsParcel;

import adutil.AdLog;

import interstitial.InterstitialHandle;

public final class AdHolder {

    public static NativeAdData nativeAd;
    public static InterstitialHandle interstitialAd;

    public final Context context;

    public AdHolder(Context context) {
        this.context = context;

        adsdk.AdLoaderBuilder builder = new adsdk.AdLoaderBuilder(context, context.getResources().getString(R.string.Native_Large_ID));

        RemoteAdLoaderBuilder adLoader = builder.remote;
        NativeAdLoadedListener cb = new NativeAdLoadedListener(10, this);
        try {
            adLoader.addNativeAdListener(new cn(1, cb));
        } catch (RemoteException e) {
            AdLog.logError("Failed to add google native ad listener", e);
        }

        // The first VideoSettings serves as a builder, and the second is built from it after
        // enabled is set. This way the flag is part of the options handed to the loader.
        video.VideoSettings settingsBuilder = new video.VideoSettings(1);
        settingsBuilder.enabled = true;
        video.VideoSettings options = new video.VideoSettings(settingsBuilder);
        try {
            adLoader.setNativeAdOptions(new il(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0));
        } catch (RemoteException e) {
            AdLog.logError("Failed to specify native ad options", e);
        }

        HideViewCallback adListener = new HideViewCallback(0, this);
        try {
            adLoader.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.logError("Failed to set AdListener.", e);
        }

        adsdk.NativeAdLoader nativeRequest = builder.build();
        nativeRequest.loadAd(new ads.AdRequest(new ResourceSupplier(12)));

        // Also load interstitial ad
        ads.AdRequest interstitialRequest = new ads.AdRequest(new ResourceSupplier(12));
        InterstitialHandle.load(context, context.getResources().getString(R.string.Interstitial_ID), interstitialRequest, new InterstitialLoadCallback(this));
    }
}
