/*
 * Checks that HandlerExecutor runs tasks on the thread of the handler in its HandlerHolder, and
 * that the no-argument constructor runs them on the main looper.
 */
package app.threading;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import common.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {
  @Test
  public void tasksRunOnHandlersThread() throws Exception {
    var t = new HandlerThread("t");
    t.start();
    // The holder's handler field is assigned directly and points at the background thread's
    // looper.
    var holder = new HandlerHolder(null);
    holder.handler = new Handler(t.getLooper());
    var ran = new LinkedBlockingQueue<Thread>();
    new HandlerExecutor(holder).execute(() -> ran.add(Thread.currentThread()));
    // The task runs on another thread, so poll waits up to 5 seconds for it.
    assertSame(t, ran.poll(5, TimeUnit.SECONDS));
    new HandlerExecutor().execute(() -> ran.add(Thread.currentThread()));
    // Robolectric's main looper is paused, so the task runs only when idle() drains it, and poll
    // then finds the thread without waiting.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(Looper.getMainLooper().getThread(), ran.poll());
    t.quit();
  }
}
