// Stand-in for the GMS base library (stubs/): package lookups through the PackageManager.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageLookup {
    public final Context context;

    PackageLookup(Context context) {
        this.context = context;
    }

    public static PackageLookup get(Context context) {
        return new PackageLookup(context);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
