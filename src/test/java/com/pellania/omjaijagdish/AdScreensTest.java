/*
 * Covers the ad views on the app's screens: the LyricsActivity banner's width and hiding, the
 * native ad placed in MainActivity's ad card, and the interstitial shown after a hymn list tap.
 * The static slots are cleared before each test. mainAfterAdLoads builds an AdHolder and idles the
 * looper so its loads finish before MainActivity is created.
 */
package com.pellania.omjaijagdish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.AdRequest;
import app.promo.AdHolder;
import settings.AdSettings;
import support.ResourceSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Before
    public void clearSlots() {
        AdHolder.nativeAd = null;
        AdHolder.interstitialAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LyricsActivity lyrics() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("itemPos", 0);
        LyricsActivity activity = Robolectric.buildActivity(LyricsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static MainActivity mainAfterAdLoads() {
        // Building an AdHolder starts its loads, and idle() lets them fill the static slots that
        // MainActivity reads.
        new AdHolder(RuntimeEnvironment.getApplication());
        idle();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * At w400dp and xhdpi (2 pixels per dp), the full width is 400 × 2 = 800 pixels, and the
     * banner's child must take all of it.
     */
    @Test
    @Config(qualifiers = "w400dp-xhdpi")
    public void lyricsBannerSpansScreenWidth() {
        LyricsActivity activity = lyrics();
        assertEquals(800, activity.adView.getChildAt(0).getLayoutParams().width);
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
    }

    @Test
    public void failedLoadOrAdsOffHideBanner() {
        LyricsActivity activity = lyrics();
        // This load fails, and its failure must hide the ad view.
        activity.adView.setAdUnitId("");
        activity.adView.loadAd(new AdRequest(new ResourceSupplier(12)));
        idle();
        assertEquals(View.GONE, activity.adView.getVisibility());

        // When the ad settings are marked uninitialized, a new lyrics screen keeps its whole ad
        // layout hidden.
        AdSettings.initialized = false;
        assertEquals(View.GONE, lyrics().adLayout.getVisibility());
    }

    @Test
    public void nativeAdBoundOnceInAdCard() throws Exception {
        MainActivity activity = mainAfterAdLoads();
        // After six seconds of clock time, the card must hold exactly one view, bound to the
        // holder's native ad and showing that ad's headline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, activity.adLayout.getChildCount());
        NativeAdView view = (NativeAdView) activity.adLayout.getChildAt(0);
        assertSame(AdHolder.nativeAd, view.nativeAd);
        assertEquals(((ds) AdHolder.nativeAd).a.x(), ((TextView) view.getHeadlineView()).getText().toString());
    }

    @Test
    public void listTapShowsInterstitialOnce() {
        MainActivity activity = mainAfterAdLoads();
        assertNotNull(AdHolder.interstitialAd);
        // Position 2 must start the next screen with ITEM_POS 2. It must also show the
        // interstitial dialog and empty the slot, so that ad cannot be shown twice.
        activity.myListView.performItemClick(null, 2, 2);
        idle();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("ITEM_POS", -1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(AdHolder.interstitialAd);

        // Confirming the dialog sets skipNextAd, and AppOpenManagerTest shows that this flag keeps
        // the next app-open ad from showing.
        MyApplication app = (MyApplication) activity.getApplication();
        app.appOpenManager.skipNextAd = false;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(app.appOpenManager.skipNextAd);
    }
}
