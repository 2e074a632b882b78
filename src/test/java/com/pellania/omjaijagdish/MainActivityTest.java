/*
 * Checks MainActivity's hymn list and options menu: four rows with titles and icons, a row tap
 * that starts the Player with its position, the intent each menu item sends, and what happens when
 * nothing can handle those intents. MoreAppsFetcherTest also uses withoutStoreApp to leave only a
 * browser, so store links fall back to plain https pages.
 */
package com.pellania.omjaijagdish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.promo.AdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void hymnListShowsFourRowsAndTapOpensPlayer() {
        // The static interstitial slot is cleared so the tap goes straight to the Player without
        // an ad.
        AdHolder.interstitialAd = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.myListView);
        assertEquals(4, list.getAdapter().getCount());
        // Row 3 is the fourth and last hymn. Its view comes straight from the adapter, so no
        // layout pass is needed.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("हरे कृष्ण हरे राम", ((TextView) row.findViewById(R.id.tvTitleHindi)).getText().toString());
        assertEquals("Hare Krishna Hare Rama", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The icon is identified by the resource it was created from, which is icon4 for the
        // fourth row.
        assertEquals(R.drawable.icon4,
                shadowOf(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());

        // Position 2 and id 2 are passed, and the Player intent must carry ITEM_POS 2.
        list.performItemClick(row, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Player.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("ITEM_POS", -1));
        // with no interstitial loaded, the next app-open ad is not skipped
        assertFalse(((MyApplication) activity.getApplication()).appOpenManager.skipNextAd);
    }

    @Test
    public void menuItemsSendTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Share and rate both point to the app's own store page.
        String details = "https://play.google.com/store/apps/details?id=com.pellania.omjaijagdish";

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(details, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(details, rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        shadowOf(activity).clickMenuItem(R.id.action_moreapps);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", more.getDataString());
        assertEquals("com.android.vending", more.getPackage());

        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The feedback mail goes to the email string resource. Its subject is the app name
        // followed by " - 1".
        assertArrayEquals(new String[] { activity.getString(R.string.email) }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name) + " - 1", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(activity).clickMenuItem(R.id.action_pp);
        Intent pp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pp.getAction());
        assertEquals(activity.getString(R.string.privacy_policy), pp.getDataString());
    }

    @Test
    public void withoutHandlersShareShowsAToastAndStoreLinksOpenInABrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With activity checks on, starting an intent that nothing handles fails, and share must
        // turn that failure into this toast text.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertEquals("No Activity found to handle this Intent", ShadowToast.getTextOfLatestToast());

        // without the store app, rate and more apps open their pages in a browser
        withoutStoreApp(activity);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // The rate and more-apps links end up with no package set, so the browser filter is the
        // one that matches them.
        assertEquals(null, shadowOf(activity).getNextStartedActivity().getPackage());
        shadowOf(activity).clickMenuItem(R.id.action_moreapps);
        assertEquals(null, shadowOf(activity).getNextStartedActivity().getPackage());
    }

    /** Leaves only a browser for https pages, and makes starting an activity that nothing handles throw. */
    public static void withoutStoreApp(Activity activity) {
        // This browser component handles only VIEW links with the https scheme in the default
        // category.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // Because of IfNotPresent, this can run more than once against the same package manager,
        // as MoreAppsFetcherTest does on repeated starts.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With checks on and no store app registered, any intent aimed at the store package has
        // nothing to handle it.
        shadowOf(activity.getApplication()).checkActivities(true);
    }
}
