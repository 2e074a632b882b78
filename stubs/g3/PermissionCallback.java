// Stand-in for the mobile ads SDK (stubs/): checks a permission two ways.
package g3;

import android.content.Context;

public interface PermissionCallback {
    int checkPermissionWithFallback(Context context, String permission, boolean fallback);

    int checkPermission(Context context, String permission);
}
