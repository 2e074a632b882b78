/*
 * Keeps a local copy of a remote more-apps list and an update notice in default SharedPreferences.
 * The one-argument constructor starts a MoreAppsTask. The task opens each connection into the
 * shared connection field and calls checkRemote only when the server's Cache-Control header
 * differs from the one saved last time. checkRemote reads the body from that field and hands it to
 * saveMoreApps or saveUpdateInfo, which store it with the new header. The eight-argument
 * constructor fills the same Object fields with ad SDK objects, and y casts them to those types,
 * so y expects an instance built that way.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.wa0;

import adinternal.OverlaySettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

import adutil.UriLauncher;

import app.ads.NativeAdAdapter;

public final class MoreAppsFetcher implements wa0 {

    public final Context context;
    /**
     * Holds SharedPreferences when built from a Context, but the et0 argument when built with the
     * second constructor. The other Object fields likewise change meaning between the two
     * constructors.
     */
    public final Object prefs;
    public Object moreAppsHeader;
    public Object updateHeader;
    public Object connection;
    public Object localMoreAppsCache;
    public Object localUpdateCache;
    /**
     * On the task path, only saveMoreApps sets this. MoreAppsTask reads it afterwards to decide
     * whether to call MainActivity.loadMoreApps.
     */
    public boolean loaded;

    public MoreAppsFetcher(Context activity) {
        loaded = false;
        this.context = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // AsyncTask.execute must be called on the main thread, so this constructor must be too;
        // the network work itself runs in the background.
        new MoreAppsTask(this, 0).execute();
    }

    /**
     * step chooses where the body goes: exactly "moreapp" saves the list, and any other string is
     * treated as update data.
     */
    public final void checkRemote(String step) {
        BufferedReader reader = null;

        try {
            InputStream stream = ((HttpURLConnection) connection).getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buf = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline follows every line, including the last, so a non-empty body always
                // ends with "\n". saveUpdateInfo relies on that trailing character.
                buf.append(line + "\n");
            }
            String response = buf.toString();
            if (step.equals("moreapp")) {
                saveMoreApps(response);
            } else {
                saveUpdateInfo(response);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            HttpURLConnection c = (HttpURLConnection) connection;
            if (c != null) {
                c.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void saveMoreApps(String response) {
        try {
            SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
            editor.putString("moreapps", response);
            // Saving the header along with the body makes the next run skip the download while the
            // server keeps sending the same Cache-Control value.
            editor.putString("localMoreAppCashe", (String) moreAppsHeader);
            editor.commit();
            loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveUpdateInfo(String response) {
        // Drops the first character and the last two, then splits on commas. For example,
        // "[12,app,1,hi]\n" becomes "12,app,1,hi", which yields versionCode 12, packagename app,
        // appstatus 1 and msg hi. A message containing a comma keeps only the text before it.
        String data = response.substring(1, response.length() - 2);
        String[] parts = data.split(",");
        SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
        editor.putInt("versionCode", Integer.parseInt(parts[0]));
        editor.putString("packagename", parts[1]);
        editor.putInt("appstatus", Integer.parseInt(parts[2]));
        editor.putString("msg", parts[3]);
        editor.putString("localUpdateAppCashe", (String) updateHeader);
        editor.commit();
    }

    @Override
    public final void y(boolean isSwipe, Context ctx, p60 listener) {
        q10 cmp = (q10) bo0.v0((n41) moreAppsHeader);
        ((tz) updateHeader).x0(true);
        // Values taken from the connection are read only when loaded is true; otherwise they fall
        // back to false and 0.
        boolean hasVideo = loaded ? ((sn) connection).c(false) : false;

        boolean canResolve = UriLauncher.canResolve(context);
        boolean hasSubtitle = false;
        if (loaded) {
            synchronized (connection) {
                hasSubtitle = ((sn) connection).b;
            }
        }
        float videoProgress = 0.0f;
        if (loaded) {
            videoProgress = ((sn) connection).a();
        }
        boolean isMuted = ((ts0) localUpdateCache).O;

        OverlaySettings config = new OverlaySettings(hasVideo, canResolve, hasSubtitle, videoProgress, isSwipe, isMuted, false);

        if (listener != null) {
            listener.b();
        }

        // Open the ad overlay
        NativeAdAdapter.openAdOverlay(
                ctx,
                new AdOverlayInfoParcel(
                        ((ua0) cmp.l0.a()),
                        (tz) updateHeader,
                        ((ts0) localUpdateCache).Q,
                        (tw) localMoreAppsCache,
                        ((ts0) localUpdateCache).B,
                        config,
                        ((ts0) localUpdateCache).s.b,
                        ((ts0) localUpdateCache).s.a,
                        ((et0) prefs).f,
                        listener),
                true);
    }

    public MoreAppsFetcher(Context context, tw cache, ax header, ts0 updateInfoCache,
                           b00 updateInfo, et0 twDebugger, boolean loaded, sn connection) {
        this.context = context;
        localMoreAppsCache = cache;
        moreAppsHeader = header;
        localUpdateCache = updateInfoCache;
        updateHeader = updateInfo;
        prefs = twDebugger;
        this.connection = connection;
        this.loaded = loaded;
    }
}
