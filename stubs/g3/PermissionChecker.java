// Stand-in for the mobile ads SDK (stubs/): permission checks through Android.
package g3;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    /** 0 when this process holds the permission, -1 otherwise. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Checks the calling process, then, with fallback, this one when the caller lacks it. */
    public static int checkWithFallback(Context context, String permission, boolean fallback) {
        int result = context.checkCallingPermission(permission);
        return result != 0 && fallback ? context.checkSelfPermission(permission) : result;
    }
}
