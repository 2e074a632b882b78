// Stand-in for an image-library internal (stubs/): fetches a URL over HTTP.
package k0;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;

import j0.DataFetcher;

public class HttpDataFetcher implements DataFetcher {
    public final Context context;
    public final String path;
    public final GlideUrl url;
    public final Object options;

    public HttpDataFetcher(Context context, String path, GlideUrl url, Object options) {
        this.context = context;
        this.path = path;
        this.url = url;
        this.options = options;
    }
}
