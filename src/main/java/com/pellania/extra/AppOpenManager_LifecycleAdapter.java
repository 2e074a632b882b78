package com.pellania.extra;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Forwards lifecycle events to {@link AppOpenManager}; when a logger is given, onStart runs at
 * most once for that logger.
 */
public class AppOpenManager_LifecycleAdapter {

  public final AppOpenManager receiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.receiver = receiver;
  }

  public final void callMethods(
      Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogs = logger != null;
    // The onAny pass returns at once, so onStart runs only on the pass for the specific event.
    if (onAny) {
      return;
    }
    // Every event other than ON_START is ignored.
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogs) {
        HashMap calledMethods = logger.a;
        Integer previous = (Integer) calledMethods.get("onStart");
        int mask = previous != null ? previous : 0;
        // Bit 1 marks onStart as already called for this logger. A mask of 0 calls onStart once; a
        // mask of 1 returns, so a repeated ON_START with the same logger is skipped.
        boolean alreadyCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      receiver.onStart();
    }
  }
}
