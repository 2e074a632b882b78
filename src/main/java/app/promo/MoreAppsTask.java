/*
 * Runs one of two kinds of background work, chosen by step. Step 0 refreshes a MoreAppsFetcher's
 * cached more-apps list and then its update data. For each, it compares the server's Cache-Control
 * header with the saved one and downloads only on a mismatch, then calls MainActivity.loadMoreApps
 * on the main thread if a list was saved. Step 1 waits briefly for a QueryWebLoader's signals,
 * builds a query string from its parameters and loads the resulting URL into its web view on the
 * main thread.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.pellania.omjaijagdish.MainActivity;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.ads.zj;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adinternal.QueryParams;
import adinternal.QueryWebLoader;
import adutil.AdLog;

public final class MoreAppsTask extends AsyncTask {

    public final Object owner;
    public int step;

    // step 0: refresh the cached more-apps and update data of a MoreAppsFetcher
    public MoreAppsTask(MoreAppsFetcher fetcher) {
        super();
        step = 0;
        owner = fetcher;
    }

    /**
     * flags is ignored; this only delegates to the one-argument constructor, so the task still
     * runs step 0.
     */
    public MoreAppsTask(MoreAppsFetcher fetcher, int flags) {
        this(fetcher);
    }

    // step 1: build the query URL of a QueryWebLoader and load it into its web view
    public MoreAppsTask(QueryWebLoader loader) {
        super();
        step = 1;
        owner = loader;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (step) {
            case 0: {
                MoreAppsFetcher fetcher = (MoreAppsFetcher) owner;
                // An empty default never equals a header string, so the first run always
                // downloads. A missing header gives null, which also differs and so also triggers
                // a download.
                fetcher.localMoreAppsCache = ((SharedPreferences) fetcher.prefs).getString("localMoreAppCashe", "");
                Context context = fetcher.context;
                String moreAppsUrl = "https://apps-catalog.example/App_Manager/more_apps/moreapps.php?package_name="
                        + context.getPackageName();
                try {
                    URLConnection connection = (HttpURLConnection) new URL(moreAppsUrl).openConnection();
                    // Stored on the fetcher before checkRemote, because checkRemote reads the
                    // connection from this field rather than taking it as an argument.
                    fetcher.connection = connection;
                    connection.connect();
                    String header = (String) (fetcher.moreAppsHeader = ((HttpURLConnection) fetcher.connection).getHeaderField("Cache-Control"));
                    if (!((String) fetcher.localMoreAppsCache).equals(header)) {
                        fetcher.checkRemote("moreapp");
                    } else {
                        ((HttpURLConnection) connection).disconnect();
                    }
                } catch (Exception e) {
                    // A failure here is only logged, so the update check below still runs.
                    e.printStackTrace();
                }
                fetcher.localUpdateCache = ((SharedPreferences) fetcher.prefs).getString("localUpdateAppCashe", "");
                String updateUrl = "https://apps-catalog.example/App_Manager/update_apps/" + context.getPackageName() + ".php";
                try {
                    URLConnection connection = (HttpURLConnection) new URL(updateUrl).openConnection();
                    fetcher.connection = connection;
                    connection.connect();
                    String header = (String) (fetcher.updateHeader = ((HttpURLConnection) fetcher.connection).getHeaderField("Cache-Control"));
                    if (!((String) fetcher.localUpdateCache).equals(header)) {
                        fetcher.checkRemote("update");
                    } else {
                        ((HttpURLConnection) connection).disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The result is unused; onPostExecute reads the fetcher's loaded flag instead.
                return null;
            }
            default: {
                try {
                    QueryWebLoader loader = (QueryWebLoader) owner;
                    // Waits at most one second. On interruption, failure or timeout, adSignals
                    // keeps its previous value and the URL is built without new signals.
                    loader.adSignals = (v7) loader.signalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.logError("", e);
                }
                QueryWebLoader loader = (QueryWebLoader) owner;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) zj.d.m());
                QueryParams query = loader.queryParams;
                builder.appendQueryParameter("query", query.query);
                builder.appendQueryParameter("pubId", query.pubId);
                builder.appendQueryParameter("mappver", query.appVersion);
                TreeMap extras = query.extras;
                // TreeMap iterates its keys in ascending order, so the extras follow the three
                // fixed parameters in sorted order; keys b and a are appended as a, then b.
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                v7 signals = loader.adSignals;
                // With no signals the query is used as built. If processing throws w7, the
                // unprocessed uri is kept.
                if (signals != null) {
                    try {
                        Context context = loader.context;
                        uri = v7.c(uri, signals.b.g(context));
                    } catch (w7 e) {
                        AdLog.logError("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of the built Uri is used, placed after "#" on the
                // loader's base URL. The scheme and path set above therefore do not appear in the
                // result.
                return loader.baseUrl() + "#" + uri.getEncodedQuery();
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (step) {
            case 0:
                super.onPostExecute(result);
                // loaded is true only when saveMoreApps stored a fresh list in this run, so an
                // unchanged header does not trigger a reload.
                if (((MoreAppsFetcher) owner).loaded) {
                    MainActivity.loadMoreApps();
                }
                break;
            default: {
                String uri = (String) result;
                WebView webView = ((QueryWebLoader) owner).webView;
                // Skips loading when the loader has no web view.
                if (webView != null && uri != null) {
                    webView.loadUrl(uri);
                }
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
