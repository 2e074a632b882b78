// Stand-in for the mobile ads SDK (stubs/): its logger.
package adsutil;

import android.util.Log;

public final class AdLogger {

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
