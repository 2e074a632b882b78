package com.pellania.extra;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to {@link AppOpenManager}; when a logger is given, onStart runs at
 * most once for that logger.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager receiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner source,
      Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogs = logger != null;
    // The onAny pass returns at once, so onStart runs only on the pass for the specific event.
    if (onAny) {
      return;
    }
    // Every event other than ON_START is ignored.
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogs) {
        // Bit 1 marks onStart as already called for this logger: the first call is approved, and a
        // repeated ON_START with the same logger is skipped.
        if (!logger.approveCall("onStart", 1)) {
          return;
        }
      }
      receiver.onStart();
    }
  }
}
