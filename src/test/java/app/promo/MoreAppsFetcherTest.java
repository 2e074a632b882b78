/*
 * Drives MainActivity's startup fetch of the more-apps list and the update notice against
 * CatalogServer, which serves moreapps.json and update_apps/<package>.txt from a folder. Each test
 * starts MainActivity one or more times, and start() waits for the AsyncTask fetch and runs its
 * result on the main looper. The test then reads MainActivity.prefs, the card's visibility, the
 * grid, or the latest AlertDialog. serve() rewrites the files between starts, while prefs keep
 * what earlier starts stored.
 */
package app.promo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import app.model.AppEntry;
import catalog.CatalogServer;
import com.bumptech.glide.Glide;
import com.pellania.omjaijagdish.MainActivity;
import com.pellania.omjaijagdish.MainActivityTest;
import com.pellania.omjaijagdish.R;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The catalog stand-in is started per test: @BeforeClass runs before Robolectric installs Conscrypt.
@RunWith(RobolectricTestRunner.class)
public class MoreAppsFetcherTest {
    /**
     * The app's own package id. The update file is named after it, and the update dialog's store
     * page must point to it.
     */
    private static final String APP = "com.pellania.omjaijagdish";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Created by the first serve() call of a test and reused by later calls, so the server keeps
     * one root folder while its files are rewritten.
     */
    private File dir;

    // The static adapter outlives its activity; left set, the next test's first onCreate would
    // notify it and relayout that old grid with Glide torn down. null is a fresh process's value.
    @Before
    @After
    public void forgetAdapter() {
        MainActivity.appAdapter = null;
    }

    @After
    public void tearDown() {
        CatalogServer.stop();
        // The server is stopped so the next test can start its own, and Glide is torn down so its
        // state does not reach the next test's activity.
        Glide.tearDown();
    }

    // Starts MainActivity, waits for its fetch (queued on AsyncTask's serial executor), runs onPostExecute.
    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountDownLatch fetched = new CountDownLatch(1);
        // The executor is serial, so this countdown runs only after every task queued before it,
        // including the fetch's background work, has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        // The 20-second cap makes a hung fetch fail the test instead of blocking it.
        assertTrue(fetched.await(20, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private void serve(String apps, String update) throws Exception {
        // On the first call only, this creates the folder and its update_apps subfolder and starts
        // the server; later calls just rewrite the files.
        if (dir == null) {
            dir = tmp.newFolder();
            new File(dir, "update_apps").mkdir();
            CatalogServer.start(dir);
        }
        // Each app() entry ends in ",\n", and the regex strips the last one so the array has no
        // trailing comma. Passing an empty string serves "[]".
        Files.writeString(new File(dir, "moreapps.json").toPath(), "[" + apps.replaceAll(",\n$", "") + "]");
        Files.writeString(new File(dir, "update_apps/" + APP + ".txt").toPath(), update + "\n");
    }

    /**
     * The id text is inserted verbatim, so passing "" gives an entry with no id field. For
     * example, app("\"id\":2,", 3) yields {"id":2,"my_id":3,...,"package_name":"p3"}.
     */
    private static String app(String id, int myId) {
        return "{" + id + "\"my_id\":" + myId + ",\"app_name\":\"A\",\"app_icon\":\"\",\"package_name\":\"p" + myId + "\"},\n";
    }

    private static void assertStorePage(MainActivity activity, String pkg) {
        assertStorePage(activity, pkg, "com.android.vending");
    }

    /**
     * The app argument is the expected target package: the store app by default, or null when only
     * a browser can open the link.
     */
    private static void assertStorePage(MainActivity activity, String pkg, String app) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, intent.getDataString());
        assertEquals(app, intent.getPackage());
    }

    private static void click(AlertDialog dialog, int button) {
        // idle() runs whatever the click queued on the main looper before the caller checks the
        // result.
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int card(MainActivity activity) {
        return activity.findViewById(R.id.recomCardView).getVisibility();
    }

    @Test
    public void firstStartFillsGridByMyIdAndTapOpensStorePage() throws Exception {
        // The titles come from the catalog data folder named by a system property, and the
        // assertion below depends on their order there.
        CatalogServer.start(new File(System.getProperty("catalog.data.dir")));
        MainActivity activity = start();
        // The fetch stores the server's cache header under this key, and that header begins with
        // max-age=3600 and a rev value.
        assertTrue(MainActivity.prefs.getString("localMoreAppCashe", "").startsWith("max-age=3600, rev="));
        assertEquals(View.VISIBLE, card(activity));
        GridView grid = activity.findViewById(R.id.GridView1);
        String shown = "";
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown += ((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText() + ", ";
        }
        assertEquals("Example Tabla Tuner, Example Star Chart, Example Rain Sounds, Example Morning Bells, ", shown);
        // Position 1 is the second title, so the tap must open the star chart app's store page.
        shadowOf(grid).performItemClick(1);
        assertStorePage(activity, "com.example.starchart");
    }

    @Test
    public void listStoredOnlyOnNewCacheControlEmptyHidesCardBadEntryStopsParsing() throws Exception {
        serve(app("\"id\":1,", 1), "[1," + APP + ",1,Same]");
        start();
        // This is the header from the first fetch. A later serve() with changed files must lead to
        // a different header being stored.
        String header = MainActivity.prefs.getString("localMoreAppCashe", null);
        // While the served files stay the same, a stored "[]" or "" must come back unchanged after
        // a start, and an empty stored list must hide the recommendation card.
        for (String stored : new String[] {"[]", ""}) {
            MainActivity.prefs.edit().putString("moreapps", stored).commit();
            MainActivity activity = start();
            assertEquals(stored, MainActivity.prefs.getString("moreapps", null));
            assertEquals(View.GONE, card(activity));
        }
        // Four entries are served, with ids 1, 2, none and 4 and my_id values 1, 3, 9 and 5. Only
        // two entries are kept, because parsing stops at the entry with no id, and the first kept
        // entry has rank 1.
        serve(app("\"id\":1,", 1) + app("\"id\":2,", 3) + app("", 9) + app("\"id\":4,", 5), "[1," + APP + ",1,Same]");
        start();
        // The new file contents produce a new header, which is the condition for this list to be
        // stored.
        assertNotEquals(header, MainActivity.prefs.getString("localMoreAppCashe", null));
        assertEquals(2, MainActivity.moreApps.size());
        assertEquals(1, ((AppEntry) MainActivity.moreApps.get(0)).rank);
    }

    @Test
    public void nextStartShowsCatalogUpdateMessage() throws Exception {
        // The first start stores what was fetched; the update dialog checked below appears on the
        // starts after it.
        CatalogServer.start(new File(System.getProperty("catalog.data.dir")));
        start();
        // Either button closes this dialog without finishing the activity, and only the positive
        // button also opens the store page.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            MainActivity activity = start();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("A new version is ready", shadowOf(dialog).getMessage());
            click(dialog, button);
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
            if (button == AlertDialog.BUTTON_POSITIVE) {
                assertStorePage(activity, APP);
            }
        }

        // without the store app, "Update" and a grid tap open their pages in a browser
        MainActivity activity = start();
        MainActivityTest.withoutStoreApp(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // A null package means the page went to the browser rather than the store app.
        assertStorePage(activity, APP, null);
        assertFalse(dialog.isShowing());
        // The grid tap falls back to the browser in the same way.
        shadowOf((GridView) activity.findViewById(R.id.GridView1)).performItemClick(1);
        assertStorePage(activity, "com.example.starchart", null);
    }

    @Test
    public void forcedUpdateStaysBadLineKeepsHeaderNoDialogWhenNotNewer() throws Exception {
        // A required update line is served. Its dialog stays open after the positive button, and
        // the negative button finishes the activity.
        serve("", "[3," + APP + ",0,Required]");
        start();
        MainActivity activity = start();
        assertEquals(View.GONE, card(activity)); // the served "[]" was stored with its newline
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertStorePage(activity, APP);
        // Unlike the optional update dialog, this one stays showing after the store page opens.
        assertTrue(dialog.isShowing());
        MainActivityTest.withoutStoreApp(activity);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertStorePage(activity, APP, null);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        // The "x" in the first field makes this line invalid. The stored header must not change,
        // and versionCode must stay at 3 from the earlier line.
        String header = MainActivity.prefs.getString("localUpdateAppCashe", null);
        serve("", "[x," + APP + ",1,Bad]");
        start();
        assertEquals(header, MainActivity.prefs.getString("localUpdateAppCashe", null));
        assertEquals(3, MainActivity.prefs.getInt("versionCode", 0));

        // A line that is not newer must show no new dialog, so after another start the latest
        // dialog is still the same object.
        serve("", "[1," + APP + ",1,Same]");
        start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        start();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
