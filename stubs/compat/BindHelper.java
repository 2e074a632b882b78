// Stand-in for the GMS base library (stubs/): binds a service with an executor through Android.
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class BindHelper {
    public static boolean bindWithExecutor(int flags, Context context, Intent intent,
            ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
