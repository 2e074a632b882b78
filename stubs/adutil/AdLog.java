// Stand-in for the mobile ads SDK (stubs/): its logger.
package adutil;

import android.util.Log;

public final class AdLog {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
