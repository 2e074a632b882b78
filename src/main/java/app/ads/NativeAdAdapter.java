/*
 * Collects an ad SDK's view, click and permission hooks and a few Glide GIF hooks in one class. An
 * int variant, fixed by the constructor used, picks the branch taken in resolveAd and
 * setRetrieverSource. bindNativeAdView copies a native ad's assets into a NativeAdView, hides
 * empty slots and shows only one secondary line. Click handling runs from openAdOverlay to
 * handleOpenGmsg, which reuses or builds an Intent, then to startIntent, which hands it to the
 * shared uri launcher and reports the outcome to optional callbacks. The GIF methods take the byte
 * buffer held by a GifDrawable's frame decoder and either write it to a file or copy it into a
 * ByteArraySource.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.pellania.omjaijagdish.R;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.zm;

import app.promo.ImageAutoSizeListener;
import e1.ImageEncoder;
import g3.AdResolver;
import g3.PermissionCallback;
import g3.PermissionChecker;
import g3.PermissionResult;
import h1.ResourceHolder;
import j2.AppContainer;
import k2.ConfigHolder;
import l2.CompletionCallback;
import l2.LaunchListener;
import l2.OpenGmsg;
import m2.AdLogger;
import r1.ImageTransform;
import nativead.NativeAdData;
import s1.AdAction;
import s1.RequestHook;
import s1.ViewHook;
import y1.ByteArrayBuffer;
import z1.DataTransform;
import z1.Registrar;
import b3.Strings;
import d1.GifFrameData;
import q1.GifDrawable;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The instance methods hold no state beyond variant, so one instance can serve every interface it
 * implements at once.
 */
public class NativeAdAdapter implements FrameSink, AdCallbacks, ImageEncoder, ImageTransform, ViewHook, RequestHook, DataTransform, Registrar, PermissionCallback, AdResolver {

    /**
     * Read by resolveAd, where 28 selects the fallback-first order, and by setRetrieverSource,
     * where 1 selects the AssetFileDescriptor path; any other value takes the default branch in
     * both.
     */
    public int variant;

    public NativeAdAdapter() {
        // 25 matches neither special case, so a no-argument instance checks permissions
        // plain-first and treats retriever sources as ParcelFileDescriptor.
        this.variant = 25;
    }

    /**
     * Frames are dropped: the bitmap is neither kept nor returned to the pool here.
     */
    @Override
    public final void onFrame(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final Object createList() {
        // A new empty list is built on every call, so callers never share one.
        return new ArrayList();
    }

    /**
     * Each remote read that throws RemoteException is logged and treated as null, so a failing ad
     * hides or blanks its slot and the bind still completes.
     */
    public static void bindNativeAdView(NativeAdData ad, NativeAdView adView) {

        // Every id looked up here must exist in adView's layout, and the casts below expect a
        // TextView, Button, ImageView and RatingBar at those ids.
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // Registered on the MediaView, so it is called whenever child views are added to or
        // removed from it.
        mediaView.setOnHierarchyChangeListener(new ImageAutoSizeListener());
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // Throws ClassCastException if ad is not a ds instance.
        ds adObject = (ds) ad;
        String headline;
        try {
            // If this throws, the headline is set to null, which a TextView shows as empty text.
            headline = adObject.a.x();
        }
        catch (RemoteException e) {
            AdLogger.error("", e);
            headline = null;
        }
        headlineView.setText(headline);

        // Check the call to action before trying to display it.
        String callToAction;
        try {
            callToAction = adObject.a.m();
        }
        catch (RemoteException e) {
            AdLogger.error("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, unlike the icon
            // and the secondary slots.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            TextView callToActionView = (Button) adView.getCallToActionView();
            String callToActionText;
            try {
                // The text is read a second time; if this read throws, the button stays visible
                // with empty text.
                callToActionText = adObject.a.m();
            }
            catch (RemoteException e) {
                AdLogger.error("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }

        zm assets = adObject.a;
        cs icon = adObject.c;

        // With no icon object the icon view is removed from the layout; otherwise the drawable
        // held in icon.b is shown.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Only one of star rating, body, advertiser and store is shown, in that order of preference.
        Double starRating;
        try {
            double star = assets.c();
            // -1 stands for no rating and becomes null so the fallback chain runs; a rating of 4.5
            // keeps the RatingBar, while -1 moves on to the body.
            starRating = star != -1 ? Double.valueOf(star) : null;
        }
        catch (RemoteException e) {
            AdLogger.error("", e);
            starRating = null;
        }

        // Each branch sets all four secondary views, so exactly one is VISIBLE at the end, or none
        // when every value is null.
        if (starRating == null) {
            adView.getStarRatingView().setVisibility(View.GONE);

            String adBody;
            try {
                adBody = assets.i();
            }
            catch (RemoteException e) {
                AdLogger.error("", e);
                adBody = null;
            }

            if (adBody == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
                adView.getBodyView().setVisibility(View.GONE);

                String advertiser;
                try {
                    advertiser = assets.j();
                }
                catch (RemoteException e) {
                    AdLogger.error("", e);
                    advertiser = null;
                }

                if (advertiser == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                    adView.getBodyView().setVisibility(View.GONE);
                    adView.getAdvertiserView().setVisibility(View.GONE);

                    String store;
                    try {
                        store = assets.v();
                    }
                    catch (RemoteException e) {
                        AdLogger.error("", e);
                        store = null;
                    }

                    // When rating, body, advertiser and store are all null, the four slots end up
                    // GONE.
                    if (store == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                        adView.getBodyView().setVisibility(View.GONE);
                        adView.getAdvertiserView().setVisibility(View.GONE);
                        adView.getStoreView().setVisibility(View.GONE);
                    }
                    else {
                        adView.getStarRatingView().setVisibility(View.GONE);
                        adView.getBodyView().setVisibility(View.GONE);
                        adView.getAdvertiserView().setVisibility(View.GONE);
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        TextView storeView = (TextView) adView.getStoreView();
                        String store2;
                        try {
                            // The store value is fetched again for display; a failure here leaves
                            // the store view visible with empty text.
                            store2 = assets.v();
                        }
                        catch (RemoteException e) {
                            AdLogger.error("", e);
                            store2 = null;
                        }
                        storeView.setText(store2);
                    }
                }
                else {
                    adView.getStarRatingView().setVisibility(View.GONE);
                    adView.getBodyView().setVisibility(View.GONE);
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    adView.getStoreView().setVisibility(View.GONE);
                    TextView advertiserView = (TextView) adView.getAdvertiserView();
                    String advertiser2;
                    try {
                        advertiser2 = assets.j();
                    }
                    catch (RemoteException e) {
                        AdLogger.error("", e);
                        advertiser2 = null;
                    }
                    advertiserView.setText(advertiser2);
                }
            }
            else {
                adView.getStarRatingView().setVisibility(View.GONE);
                adView.getBodyView().setVisibility(View.VISIBLE);
                adView.getAdvertiserView().setVisibility(View.GONE);
                adView.getStoreView().setVisibility(View.GONE);
                TextView bodyView = (TextView) adView.getBodyView();
                String body;
                try {
                    body = assets.i();
                }
                catch (RemoteException e) {
                    AdLogger.error("", e);
                    body = null;
                }
                bodyView.setText(body);
            }
        }
        else {
            // The rating is read a second time here for display; a failed read keeps the first.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            adView.getBodyView().setVisibility(View.GONE);
            adView.getAdvertiserView().setVisibility(View.GONE);
            adView.getStoreView().setVisibility(View.GONE);
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            // starRating is non-null in this branch, so rating starts valid and floatValue below
            // cannot unbox null.
            Double rating = starRating;
            try {
                double star = assets.c();
                if (star != -1) {
                    rating = star;
                }
            }
            catch (RemoteException e) {
                AdLogger.error("", e);
            }
            // A rating of 4.5 is passed on as 4.5f.
            ratingBar.setRating(rating.floatValue());
        }

        // Called after every asset view is assigned and filled, so the ad is attached to a fully
        // built view.
        adView.setNativeAd(ad);
    }

    /**
     * With useCustomTab only intent.getData() is used and the result is a launcher code: true only
     * for 5, and 6 when no activity handles it. Otherwise the whole Intent is launched and the
     * return value says whether that launch succeeded. whenCompleteCallback runs only on success,
     * and before launchListener.
     */
    public static final boolean startIntent(Context context, Intent intent, CompletionCallback whenCompleteCallback, LaunchListener launchListener, boolean useCustomTab) {
        int code;
        if (useCustomTab) {
            Uri uri = intent.getData();
            try {
                code = AppContainer.INSTANCE.uriLauncher.resolve(context, uri);
                if (whenCompleteCallback != null) {
                    whenCompleteCallback.onComplete();
                }
            }
            catch (ActivityNotFoundException e) {
                AdLogger.warn(e.getMessage());
                code = 6;
            }
            if (launchListener != null) {
                // The listener gets the code on both success and failure, including the 6 set in
                // the catch.
                launchListener.onResult(code);
            }
            return code == 5;
        }
        boolean launched;
        try {
            AdLogger.info("Launching an intent: " + intent.toURI());
            // Only ActivityNotFoundException is caught, so any other exception from the launcher
            // reaches the caller without either callback running.
            AppContainer.INSTANCE.uriLauncher.launch(context, intent);
            if (whenCompleteCallback != null) {
                whenCompleteCallback.onComplete();
            }
            if (launchListener != null) {
                launchListener.onLaunched(true);
            }
            launched = true;
        }
        catch (ActivityNotFoundException e) {
            AdLogger.warn(e.getMessage());
            if (launchListener != null) {
                launchListener.onLaunched(false);
            }
            launched = false;
        }
        return launched;
    }

    /**
     * A prebuilt intent in openGmsg wins and its url, mime type, package, component and flags are
     * ignored. Otherwise an ACTION_VIEW intent is built from those fields, and url is the only one
     * that is required.
     */
    public static final boolean handleOpenGmsg(final Context context, OpenGmsg openGmsg, CompletionCallback whenCompleteCallback, LaunchListener launchListener) {

        int flags = 0;
        boolean launched;
        if (openGmsg == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        kj.b(context);
        boolean useCustomTab = openGmsg.useCustomTab;
        Intent intent = openGmsg.intent;
        if (intent != null) {
            return startIntent(context, intent, whenCompleteCallback, launchListener, useCustomTab);
        }
        Intent intent2 = new Intent();
        // An empty or null url returns false before any intent is launched.
        if (TextUtils.isEmpty(openGmsg.url)) {
            AdLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        if (!TextUtils.isEmpty(openGmsg.mimeType)) {
            // Data and type are set in one call because setData and setType each clear the other.
            intent2.setDataAndType(Uri.parse(openGmsg.url), openGmsg.mimeType);
        }
        else {
            intent2.setData(Uri.parse(openGmsg.url));
        }
        intent2.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(openGmsg.packageName)) {
            intent2.setPackage(openGmsg.packageName);
        }
        if (!TextUtils.isEmpty(openGmsg.componentName)) {
            // The limit of 2 keeps any later slash in the class part, so "a.b/a.b.Main" gives
            // package "a.b" and class "a.b.Main"; a value with no slash splits into one piece and
            // the method returns false.
            String[] split = openGmsg.componentName.split("/", 2);
            if (split.length < 2) {
                AdLogger.warn("Could not parse component name from open GMSG: " + openGmsg.componentName);
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String intentFlags = openGmsg.intentFlags;
        if (!TextUtils.isEmpty(intentFlags)) {
            try {
                // Flags arrive as a decimal string: "268435456" adds FLAG_ACTIVITY_NEW_TASK
                // (0x10000000). A parse failure leaves flags at 0, so addFlags adds nothing.
                flags = Integer.parseInt(intentFlags);
            }
            catch (NumberFormatException e) {
                AdLogger.warn("Could not parse intent flags.");
            }
            intent2.addFlags(flags);
        }
        // The config values are cast to Boolean and unboxed, so a stored value of any other type
        // throws here.
        if (((Boolean) ConfigHolder.INSTANCE.flags.a(kj.l3)).booleanValue()) {
            // When the first setting is on, the prepare step is skipped even if the second is on.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        }
        else if (((Boolean) ConfigHolder.INSTANCE.flags.a(kj.k3)).booleanValue()) {
            AppContainer.INSTANCE.uriLauncher.prepare(context, intent2);
        }
        // In the custom-tab path startIntent reads only the data URI, so the type, package,
        // component, flags and extras set above have no effect there.
        launched = startIntent(context, intent2, whenCompleteCallback, launchListener, useCustomTab);
        return launched;
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean launchedFromLockscreen) {
        // Only this combination launches straight from the stored GMSG data; every other case
        // starts the SDK's ad activity with the parcel.
        if (adOverlayInfoParcel.u == 4 && adOverlayInfoParcel.m == null) {
            if (adOverlayInfoParcel.l != null) {
                adOverlayInfoParcel.l.onOverlayOpen();
            }
            if (adOverlayInfoParcel.I != null) {
                adOverlayInfoParcel.I.w();
            }
            Activity activity = adOverlayInfoParcel.n.l();
            OpenGmsg openGmsg = adOverlayInfoParcel.k;
            // The activity replaces the caller's context only when a custom tab is requested and
            // an activity is available.
            Context launchContext = context;
            if (openGmsg != null) {
                if (openGmsg.useCustomTab && activity != null) {
                    launchContext = activity;
                }
            }
            // openGmsg may be null here, in which case handleOpenGmsg logs and returns false.
            AppContainer.INSTANCE.adapter.handleOpenGmsg(launchContext, openGmsg, adOverlayInfoParcel.s, openGmsg != null ? openGmsg.launchListener : null);
        }
        else {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            // Which value is sent under this key is taken from adOverlayInfoParcel.w.n.
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.w.n);
            intent.putExtra("shouldCallOnOverlayOpened", launchedFromLockscreen);
            Bundle bundle = new Bundle(1);
            // The Bundle key must match, character for character, the key the receiving activity
            // reads.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            AppContainer.INSTANCE.uriLauncher.launch(context, intent);
        }
    }

    /**
     * Writes the buffer held by the drawable's frame decoder to the file as it is, without
     * encoding again. Returns false on IOException and logs only when the "GifEncoder" tag allows
     * WARN.
     */
    @Override
    public final boolean encodeGif(Object object, File file, Options options) {
        boolean succeeded = false;
        GifDrawable drawable = (GifDrawable) ((ResourceHolder) object).get();
        try {
            // A read-only duplicate has its own position, so writing it out leaves the decoder's
            // buffer untouched.
            ByteBufferUtil.toFile(((GifFrameData) drawable.state.frameLoader.decoder).data.asReadOnlyBuffer(), file);
            succeeded = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return succeeded;
    }

    public void onAttach(Context context) {
    }

    /**
     * The bytes always end up in a byte array: the backing array is reused only when it exactly
     * covers the buffer, otherwise they are copied.
     */
    @Override
    public final ResourceHolder toByteSource(ResourceHolder object, Options options) {
        ByteBuffer buffer = ((GifFrameData) ((GifDrawable) object.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        ByteArrayBuffer backing;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            // Offset and limit are recorded so the exactness check below can compare them with the
            // array length.
            backing = new ByteArrayBuffer(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }
        else {
            backing = null;
        }
        byte[] data;
        // Reuse the backing array only when it covers exactly the buffer's contents.
        if (backing != null && backing.offset == 0 && backing.limit == backing.array.length) {
            data = buffer.array();
        }
        else {
            // Copying from a fresh duplicate keeps the source buffer's position unchanged. A
            // buffer with limit 1024 yields a 1024-byte array.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }
        return new ByteArraySource(data);
    }

    @Override
    public final int getFrameCount(Options options) {
        // Returns 1 whatever options are passed.
        return 1;
    }

    @Override
    public final int checkPermissionWithFallback(Context context, String permission, boolean fallback) {
        // Passes the fallback flag through to the shared checker unchanged.
        return PermissionChecker.checkWithFallback(context, permission, fallback);
    }

    @Override
    public final void onShow(AdAction adAction) {
    }

    @Override
    public final void onHide(AdAction adAction) {
        // Hiding closes the action, while onShow leaves it untouched.
        adAction.close();
    }

    @Override
    public final int checkPermission(Context context, String permission) {
        return PermissionChecker.check(context, permission);
    }

    @Override
    public final PermissionResult resolveAd(Context context, String permission, PermissionCallback permissionCallback) {
        // Both orders run the second check only when the first returns 0. A nonzero fallback
        // result sets status 1 and a nonzero plain result sets status -1. When both are 0 the
        // status keeps the value PermissionResult starts with.
        switch (variant) {
            case 28: {
                PermissionResult result = new PermissionResult();
                // The fallback flag passed here is true in both branches.
                result.fallbackResult = permissionCallback.checkPermissionWithFallback(context,permission,true);
                if (result.fallbackResult != 0) {
                    result.status = 1;
                }
                else {
                    result.checkResult = permissionCallback.checkPermission(context,permission);
                    if (result.checkResult != 0) {
                        result.status = -1;
                    }
                }
                return result;
            }
            default: {
                PermissionResult result = new PermissionResult();
                // With variant 25, a plain check returning -1 sets status -1 and leaves
                // fallbackResult unset.
                result.checkResult = permissionCallback.checkPermission(context,permission);
                if (result.checkResult != 0) {
                    result.status = -1;
                }
                else {
                    result.fallbackResult = permissionCallback.checkPermissionWithFallback(context,permission,true);
                    if (result.fallbackResult != 0) {
                        result.status = 1;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Reports the configuration change as not handled.
     */
    public boolean onConfigChanged(Activity activity, Configuration configuration) {return false;}

    /**
     * Returns the TelephonyManager network type constant unchanged.
     */
    public int getNetworkTypeCode(Context context) {return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();}

    public void onPrepare(Activity activity) {}

    /**
     * Returns 0 for every audio manager.
     */
    public int getStreamVolume(AudioManager audioManager) {return 0;}


    public NativeAdAdapter(int i) {
        this.variant = i;
    }
    /**
     * The argument is ignored; variant 1 makes setRetrieverSource expect an AssetFileDescriptor.
     */
    public NativeAdAdapter(Object object) {
        this(1);
    }
    /**
     * Formats a duration as [h:]mm:ss, with hours shown only when positive. 3,725,000 ms gives
     * hours 1, remainder 125,000, minutes 2 and seconds 5, so "1:02:05"; 65,000 ms gives "01:05".
     */
    public static String formatDuration(long millis) {
        int hours = (int) (millis / 3600000L);
        long remainder = millis % 3600000L;
        // The cast applies to remainder before the division, which is lossless because remainder
        // is below 3,600,000.
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);
        String hourPart = hours > 0 ? hours + ":" : "";
        // Seconds below 10 take the "0" prefix, so 5 becomes "05".
        String secondPart = seconds < 10 ? Strings.concat("0", seconds) : Strings.concat("", seconds);
        return new StringBuilder(hourPart).append(minutes < 10 ? "0" : "").append(minutes).append(":").append(secondPart)
                .toString();
    }

    public int getErrorCode(Context context, TelephonyManager telephonyManager) {
        // Returns 1001 whatever the context or manager.
        return 1001;
    }

    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        switch (variant) {
            case 1: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                // Offset and length restrict reading to the asset's own slice, because an asset's
                // file descriptor can cover a larger file.
                retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            }
            case 0:
            default:
                // A ParcelFileDescriptor is read from its start; a source of another type throws
                // ClassCastException.
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    public NativeAdAdapter(Strings strings) {
        // The argument is ignored; 22 takes the default branch in both variant switches.
        this.variant = 22;
    }

}
