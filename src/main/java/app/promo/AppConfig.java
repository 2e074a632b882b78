/*
 * Reads the update-check values that MoreAppsFetcher.saveUpdateInfo writes to default
 * SharedPreferences, next to the installed version code.
 */
package app.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AppConfig {

    public final Context context;
    public int appStatus = 1;
    public int savedVersionCode = 0;
    public int currentVersionCode = 0;
    public final String packageName;
    public final String message;

    public AppConfig(Context context) {
        this.context = context;
        try {
            // If the package lookup throws, currentVersionCode stays 0.
            currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaulting to the installed version means savedVersionCode equals currentVersionCode
        // until any update data has been saved.
        savedVersionCode = sp.getInt("versionCode", currentVersionCode);
        packageName = sp.getString("packagename", "");
        appStatus = sp.getInt("appstatus", 1);
        message = sp.getString("msg", "");
    }
}
