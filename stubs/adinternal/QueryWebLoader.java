// Stand-in for the mobile ads SDK (stubs/): loads an ad query page into a web view.
package adinternal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.zj;

import java.util.concurrent.Future;

public class QueryWebLoader {
    public final Context context;
    public final WebView webView;
    public final QueryParams queryParams;
    /** Gives the ad signals to add to the query. */
    public final Future<v7> signalsFuture;
    public v7 adSignals;

    public QueryWebLoader(Context context, WebView webView, QueryParams queryParams,
            Future<v7> signalsFuture) {
        this.context = context;
        this.webView = webView;
        this.queryParams = queryParams;
        this.signalsFuture = signalsFuture;
    }

    public String baseUrl() {
        return "https://" + zj.d.m();
    }
}
