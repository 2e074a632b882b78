// Stand-in for the mobile ads SDK (stubs/): whether ads were set up, and the request settings.
package settings;

import android.content.Context;

import ads.RequestConfiguration;

public final class AdSettings {

    public static boolean initialized;
    public static RequestConfiguration requestConfiguration;

    public static void initAds() {
        initialized = true;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static boolean isAdsEnabled(Context context) {
        return initialized;
    }
}
