/*
 * Binds and unbinds Android services while remembering which connections it bound, so unbinding
 * can swallow framework exceptions and still drop the tracked entry. bindSafely refuses an
 * explicit target whose package is flagged stopped. Before binding, it records any connection that
 * is not a GuardedConnection and removes it again if binding fails; GuardedConnection instances
 * skip the map both ways. On Q and later, with an executor given, binding goes through
 * BindHelper's executor variant. One shared instance is created lazily under double-checked
 * locking.
 */
package app.connection;

import compat.BindHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.Guards;
import common.PackageLookup;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import binding.GuardedConnection;

/**
 * Tracks service bindings so that they can be unbound safely later.
 */
public final class ConnectionTracker {

  /**
   * Volatile so a thread passing the unlocked null check sees a fully constructed tracker.
   */
  public static volatile ConnectionTracker instance;
  public static final Object lock = new Object();

  // Tracked connections, each mapped to the connection that was bound.
  public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections =
      new ConcurrentHashMap<ServiceConnection, ServiceConnection>();

  /** Returns the shared instance, creating it on first use. */
  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        // Checked again under the lock so two threads that both saw null create only one tracker.
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }

    // The volatile field is read once, so the check and the return use the same reference.
    ConnectionTracker localRef = instance;
    Guards.assertInitialized(localRef);
    return localRef;
  }

  /** Unbinds a connection, ignoring errors raised by the framework. */
  public final void unbindSafely(Context ctx, ServiceConnection connection) {
    // GuardedConnection instances and connections never tracked are unbound directly, with no map
    // bookkeeping.
    if (connection instanceof GuardedConnection
        || !connections.containsKey(connection)) {
      try {
        ctx.unbindService(connection);
        return;
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        return; // Ignored.
      }
    } else {
      try {
        // Unbinds the value stored at bind time, which is the connection first registered under an
        // equal key.
        ServiceConnection boundTracker = connections.get(connection);
        try {
          ctx.unbindService(boundTracker);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
          // Ignored; the tracked entry is removed below.
        }
      } finally {
        // In finally, so the entry is dropped even if unbindService throws an exception not caught
        // above.
        connections.remove(connection);
      }
    }
  }

  /** Binds to a service unless its package is stopped; returns whether the binding succeeded. */
  public final boolean bindSafely(Context context, String localClassName, Intent intent, 
                            ServiceConnection connection, int flags,
                            Executor executorService) {
    ComponentName targetComponent = intent.getComponent();
    if (targetComponent != null) {
      String pkg = targetComponent.getPackageName();
      boolean isGms = "com.google.android.gms".equals(pkg);

      try {
        ApplicationInfo info =
            PackageLookup.get(context).getApplicationInfo(0, pkg);
        // A stopped package makes this return false without attempting the bind.
        boolean isRestrictedState =
            (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
        if (isRestrictedState) {
          Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Unknown package: bind anyway.
      }
    }

    // The executor overload of bindService exists only from API 29 (Q).
    boolean supportsExecutorBind = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    if (connection instanceof GuardedConnection) {
      return supportsExecutorBind && executorService != null
          ? BindHelper.bindWithExecutor(
              flags, context, intent, connection, executorService)
          : context.bindService(intent, connection, flags);
    } else {
      // putIfAbsent keeps the first registration and returns it, so an equal but distinct object
      // is warned about and the same object binding twice is not.
      ServiceConnection activeTarget = connections.putIfAbsent(connection, connection);
      if (activeTarget != null && connection != activeTarget) {
        Log.w(
            "ConnectionTracker",
            String.format(
                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                connection, localClassName, intent.getAction()));
      }

      boolean result = false;
      try {
        if (supportsExecutorBind && executorService != null) {
          result =
              BindHelper.bindWithExecutor(
                  flags, context, intent, connection, executorService);
        } else {
          result = context.bindService(intent, connection, flags);
        }
        return result;
      } finally {
        // result stays false when binding returns false or throws, and the two-argument remove
        // drops the entry only while it still maps to an equal connection.
        if (!result) {
          connections.remove(connection, connection);
        }
      }
    }
  }
}
