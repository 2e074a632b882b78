/*
 * Tests the AppOpenManager held by MyApplication, using a LifecycleRegistry driven by hand. setUp
 * leaves a paused LyricsActivity behind and loads an ad. The first test starts the lifecycle,
 * expects the ad dialog, and expects a reload after dismissal. The second calls the generated
 * lifecycle adapter directly to check each case where no ad appears: the skip flag, a stale ad, an
 * ad already showing, and a plain Activity as the current activity.
 */
package com.pellania.extra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.internal.ads.uf;
import com.pellania.omjaijagdish.LyricsActivity;
import com.pellania.omjaijagdish.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * The lambda reads the lifecycle field only when called, so the owner can be passed to the
     * registry before that field is assigned.
     */
    private final LifecycleOwner owner = () -> this.lifecycle;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
    private AppOpenManager manager;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app left from LyricsActivity with a fresh ad loaded. */
    @Before
    public void setUp() {
        // The static flag survives between tests, so it is reset to keep a showing ad from an
        // earlier test from blocking this one.
        AppOpenManager.isShowingAd = false;
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("itemPos", 0);
        Robolectric.buildActivity(LyricsActivity.class, intent).setup().pause();
        manager.loadAd();
        idle();
    }

    @Test
    public void foregroundShowsFreshAdAndReloadsAfterDismissal() {
        lifecycle.addObserver(manager);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppOpenManager.isShowingAd);

        uf shown = manager.appOpenAd;
        dialog.dismiss();
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void skipsSkippedStaleShowingOrUnlistedOncePerLogger() {
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        manager.skipNextAd = true;
        // The onAny pass and the ON_RESUME event do not reach the ON_START handler, so the skip
        // flag stays set.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(owner, Lifecycle.Event.ON_RESUME, false, logger);
        assertTrue(manager.skipNextAd);
        // The first ON_START through this logger calls the handler, which clears the skip flag
        // instead of showing an ad.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertFalse(manager.skipNextAd);
        manager.skipNextAd = true;
        // A MethodCallsLogger approves each method only once, so this second ON_START is dropped
        // and the flag stays set.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertTrue(manager.skipNextAd);
        manager.skipNextAd = false;

        // An ad whose age is one second under 14,400,000 ms still counts as available, and the
        // next line adds one more second to make it stale.
        manager.loadTime -= 14400000L - 1000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 1000;
        uf stale = manager.appOpenAd;
        // A null logger lets every call through. The stale ad is replaced by a fresh load rather
        // than shown.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        idle();
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());

        // While an ad is showing, ON_START shows nothing. The flag is reset afterward so the next
        // case tests only the current activity.
        AppOpenManager.isShowingAd = true;
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        AppOpenManager.isShowingAd = false;
        // Neither of these two starts may open a dialog, and that is checked once at the end.
        manager.currentActivity = Robolectric.buildActivity(Activity.class).get();
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
