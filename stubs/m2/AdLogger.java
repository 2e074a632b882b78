// Stand-in for the mobile ads SDK (stubs/): the SDK's logger, through android.util.Log.
package m2;

import android.util.Log;

public final class AdLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
