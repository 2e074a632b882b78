/*
 * Runs each submitted task by posting it to an Android Handler instead of on the calling thread.
 * The no-argument constructor targets the main looper. The HandlerHolder form reads the holder's
 * handler on every execute call, so replacing that handler redirects later tasks.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import common.HandlerHolder;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    // 0: posts through the holder's handler, otherwise through a main-looper handler
    public final int kind;
    public final Object target;

    public HandlerExecutor() {
        this.kind = 1;
        this.target = new Handler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((Handler) ((HandlerHolder) target).handler).post(runnable);
                return;
            default:
                ((Handler) target).post(runnable);
                return;
        }
    }

    public HandlerExecutor(HandlerHolder target) {
        this.kind = 0;
        this.target = target;
    }
}
