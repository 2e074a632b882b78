/*
 * Robolectric tests for the shared ConnectionTracker singleton. bindSafely refuses packages
 * flagged as stopped, reports a failed bind as false, and records only connections that are not
 * GuardedConnection instances. unbindSafely drops tracked connections and swallows an
 * IllegalArgumentException thrown by unbind.
 */
package app.connection;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import binding.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
  static class C implements ServiceConnection {
    public void onServiceConnected(ComponentName n, IBinder b) {}
    public void onServiceDisconnected(ComponentName n) {}
  }

  /**
   * Marked as guarded, so a successful bind through it is still left out of connections.
   */
  static class G extends C implements GuardedConnection {}

  Application app = RuntimeEnvironment.getApplication();
  ShadowApplication shadow = shadowOf(app);
  ConnectionTracker tracker = ConnectionTracker.getInstance();
  C c = new C(), other = new C();
  G guarded = new G();

  boolean bind(String pkg, C conn, Executor executor) {
    return tracker.bindSafely(app, "t", new Intent().setClassName(pkg, "S"), conn, 1, executor);
  }

  @Test
  public void bindSafely() {
    var stopped = new PackageInfo();
    stopped.packageName = "stopped.app";
    stopped.applicationInfo = new ApplicationInfo();
    stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
    shadowOf(app.getPackageManager()).installPackage(stopped);
    // FLAG_STOPPED makes the bind fail without recording the connection.
    assertFalse(bind("stopped.app", c, null));
    // An unknown package still binds, because the shadow accepts binds unless told otherwise.
    assertTrue(bind(app.getPackageName(), c, Runnable::run) && bind("unknown.app", guarded, null));
    shadow.declareComponentUnbindable(new ComponentName("unknown.app", "S"));
    // After the component is declared unbindable, the bind returns false and other is not
    // recorded.
    assertFalse(bind("unknown.app", other, null));
    // A recorded connection maps to itself.
    assertTrue(tracker.connections.get(c) == c && !tracker.connections.containsKey(other) && !tracker.connections.containsKey(guarded));
  }

  @Test
  public void unbindSafely() {
    tracker.connections.put(c, c);
    tracker.connections.put(guarded, guarded);
    shadow.setUnbindServiceShouldThrowIllegalArgument(true);
    // While unbind throws IllegalArgumentException, each call returns normally and the shadow
    // records no unbound connection.
    for (C each : asList(c, other, guarded)) tracker.unbindSafely(app, each);
    shadow.setUnbindServiceShouldThrowIllegalArgument(false);
    tracker.unbindSafely(app, other);
    tracker.unbindSafely(app, guarded);
    // Only the two calls made after the throwing mode is switched off are recorded.
    assertEquals(asList(other, guarded), shadow.getUnboundServiceConnections());
    // c was dropped even though its unbind threw, while guarded remains in connections.
    assertTrue(!tracker.connections.containsKey(c) && tracker.connections.containsKey(guarded));
  }
}
