// Stand-in for the mobile ads SDK (stubs/): the SDK's shared helpers.
package j2;

import adutil.UriLauncher;
import app.ads.NativeAdAdapter;

public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();

    public final UriLauncher uriLauncher = new UriLauncher();
    public final NativeAdAdapter adapter = new NativeAdAdapter();
}
