/*
 * Checks the startup order under Robolectric: MyApplication has ads enabled and an app-open
 * manager that sets a load callback once the process lifecycle gets ON_START. The launcher must be
 * SplashScreen, whose setup fills both AdHolder ads by the first looper idle, and which starts
 * MainActivity and finishes only after 3.1 seconds of main-looper time.
 */
package com.pellania.omjaijagdish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.promo.AdHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void launcherStartsAdsThenSplashTimerOpensMainActivity() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(AdSettings.isAdsEnabled(app));
        assertNotNull(app.appOpenManager);
        // the process coming to the foreground reaches AppOpenManager, which asks for an ad
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(app.appOpenManager.loadCallback);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // Clearing the static holders first makes the later non-null checks prove this splash's
        // loads rather than leftovers in the same JVM.
        AdHolder.nativeAd = null;
        AdHolder.interstitialAd = null;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the ad loads answered
        assertNotNull(AdHolder.nativeAd);
        assertNotNull(AdHolder.interstitialAd);
        // idle runs only the posts already due, so a delayed start has not fired and nothing has
        // been started yet.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
