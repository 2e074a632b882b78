/*
 * Starts the HTTPS catalog server from a data folder, launches whatever activity the manifest
 * names as launcher, lets four seconds of main-looper time pass, then opens MainActivity twice
 * from the intent that activity started. Each opening waits for the catalog fetch, prints the
 * toolbar, list rows, ad card, more-apps entries and any showing dialog, and saves a PNG of the
 * window under app.build.dir/start. The finally block tears down Glide and stops the server even
 * when a step throws, so the port is freed for the next run.
 */
package com.pellania.omjaijagdish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.model.AppEntry;

import catalog.CatalogServer;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (README: mvn -B test -Dtest=Start): runs the app under Robolectric, its host here, from
 * the manifest's launcher, beside the catalog stand-in, and prints what the screens show; it
 * asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        CatalogServer.start(new File(System.getProperty("catalog.data.dir")));
        try {
            // the host's part that Robolectric leaves out: the lifecycle-process provider
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("== " + launcher.getSimpleName() + " (MyApplication started: " + (app instanceof MyApplication) + ")");
            // The main looper is paused, so idleFor advances its clock and runs the posts due
            // within four seconds, such as the splash's delayed start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            Intent next = shadowOf(splash).getNextStartedActivity();
            show("first start", next);
            // Both calls reuse the one intent, because getNextStartedActivity removes it from the
            // queue; the second MainActivity is built after the first has fetched.
            show("second start, the catalog's data stored", next);
        } finally {
            Glide.tearDown();
            CatalogServer.stop();
        }
    }

    private static void show(String when, Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // the catalog fetch runs on AsyncTask's serial executor; wait for it, then for the native ad
        CountDownLatch fetched = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in order, so this countDown only runs after
        // the fetch queued before it; after 20 s await returns anyway and printing goes on.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        fetched.await(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("== MainActivity, " + when);
        System.out.println("toolbar: " + main.getSupportActionBar().getTitle() + " / subtitle: " + main.getSupportActionBar().getSubtitle());
        Adapter rows = main.myListView.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, main.myListView);
            System.out.println("row " + i + ": " + text(row, R.id.tvTitleHindi) + " / " + text(row, R.id.tvTitle));
        }
        System.out.println("ad card: " + visible(main.adCardView) + ", ads shown: " + main.adLayout.getChildCount());
        System.out.println("more apps card: " + visible(MainActivity.recomCardView));
        for (Object entry : MainActivity.moreApps) {
            System.out.println("  app: " + ((AppEntry) entry).primaryText + " (" + ((AppEntry) entry).extra + ")");
        }
        // The latest dialog may be an earlier, dismissed one, so only a showing dialog is printed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "] ["
                    + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        picture(main, when.startsWith("first") ? "main.png" : "main-again.png");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * GONE and INVISIBLE both read as hidden.
     */
    private static String visible(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    /**
     * Draws the decor view at its laid-out size into an ARGB_8888 bitmap under native graphics and
     * writes it as PNG; a zero width or height makes createBitmap throw.
     */
    private static void picture(AppCompatActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("app.build.dir"), "start/" + name);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out);
    }
}
