/*
 * Checks AdHolder's two static ad slots. Both are filled once an AdHolder is built and the main
 * looper runs. Each is cleared again by its callback: a failed native-ad load, a failed
 * interstitial load, and an interstitial dismissal.
 */
package app.promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.wo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdRequest;
import adsdk.AdLoadError;
import interstitial.InterstitialHandle;
import support.ResourceSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Test
    public void failedLoadsAndDismissalClearSlots() {
        // The slots are static and survive from one test to the next, so they are cleared first;
        // only then do the not-null checks prove that this constructor filled them.
        AdHolder.nativeAd = null;
        AdHolder.interstitialAd = null;
        Context context = RuntimeEnvironment.getApplication();
        AdHolder holder = new AdHolder(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdHolder.nativeAd);
        assertNotNull(AdHolder.interstitialAd);

        new HideViewCallback(0, holder).onAdFailedToLoad(new AdLoadError(""));
        assertNull(AdHolder.nativeAd);

        InterstitialLoadCallback callback = new InterstitialLoadCallback(holder);
        // This load is expected to fail. Once the looper has run, the callback must have emptied
        // the interstitial slot.
        InterstitialHandle.load(context, "", new AdRequest(new ResourceSupplier(12)), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdHolder.interstitialAd);

        // An object is put back so the event callback has something to clear. Showing the ad must
        // leave the slot alone, and only dismissal may empty it.
        AdHolder.interstitialAd = new wo();
        new AdEventCallback(0, callback).onAdShown();
        assertNotNull(AdHolder.interstitialAd);
        new AdEventCallback(0, callback).onAdDismissed();
        assertNull(AdHolder.interstitialAd);
    }
}
