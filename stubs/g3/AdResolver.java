// Stand-in for the mobile ads SDK (stubs/): resolves a permission into a result.
package g3;

import android.content.Context;

public interface AdResolver {
    PermissionResult resolveAd(Context context, String permission, PermissionCallback callback);
}
