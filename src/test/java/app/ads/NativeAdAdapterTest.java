/*
 * Robolectric tests for NativeAdAdapter's static helpers and adapter methods: duration formatting,
 * permission resolution, opening an ad's URL intent, the overlay path, metadata-retriever sources,
 * and GIF encoding. The log records callback output in call order, so a whole sequence of
 * callbacks is checked with a single string.
 */
package app.ads;

import static app.ads.NativeAdAdapter.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.res.*;
import android.media.*;
import android.net.*;
import android.os.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.internal.ads.*;
import d1.*;
import h1.*;
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import l2.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.*;
import q1.*;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAdapterTest {
  Application app = RuntimeEnvironment.getApplication();
  Activity activity = Robolectric.setupActivity(Activity.class);
  StringBuilder log = new StringBuilder();
  /**
   * Appends the result code and the launch outcome, in order, to log.
   */
  LaunchListener listener = new LaunchListener() {
    public void onResult(int code) { log.append(code); }
    public void onLaunched(boolean ok) { log.append(ok); }
  };

  /**
   * Pops the next intent the activity started, or null when none was started.
   */
  Intent next() {
    return shadowOf(activity).getNextStartedActivity();
  }

  String check(NativeAdAdapter adapter) {
    // Reports the status, the check result and the fallback result as a space-separated string.
    var r = adapter.resolveAd(app, "android.permission.CAMERA", adapter);
    return r.status + " " + r.checkResult + " " + r.fallbackResult;
  }

  @Test
  public void durations() {
    // 3723000 ms is 3723 s, which is 1 h 2 min 3 s.
    assertEquals("1:02:03", formatDuration(3723000));
  }

  @Test
  public void permissionOrders() {
    // Constructed with 28 the adapter yields "1 0 -1", while the no-argument one yields "-1 -1 0".
    assertEquals("1 0 -1", check(new NativeAdAdapter(28)));
    assertEquals("-1 -1 0", check(new NativeAdAdapter()));
  }

  @Test
  public void openGmsg() {
    var g = new OpenGmsg();
    // A null message and a message with no URL both return false.
    assertFalse(handleOpenGmsg(activity, null, null, null) || handleOpenGmsg(activity, g, null, null));
    g.url = "https://x.example";
    g.componentName = "pkg";
    // A component name without a '/' makes the call fail, and nothing is started.
    assertFalse(handleOpenGmsg(activity, g, null, null) || next() != null);
    g.componentName = "pkg/a/B";
    g.mimeType = "text/html";
    g.packageName = "pkg";
    g.intentFlags = "bad";
    assertTrue(handleOpenGmsg(activity, g, () -> log.append("+"), listener));
    // "pkg/a/B" is split at its first '/' into package "pkg" and class "a/B", and the unparsable
    // flags "bad" add no flags.
    assertEquals(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(g.url), "text/html").setClassName("pkg", "a/B")
        .setPackage("pkg").toUri(0), next().toUri(0));
    g.intentFlags = "4";
    app.getSharedPreferences("ad_flags", 0).edit().putBoolean(kj.l3, true).commit();
    handleOpenGmsg(activity, g, null, null);
    var i = next();
    // The flags "4" are ORed with FLAG_ACTIVITY_NEW_TASK, and with the preference set to true the
    // opt-out extra is added.
    assertTrue(i.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK | 4) && i.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
    // From here on, starting an intent with no matching activity throws, so both startIntent calls
    // fail and return false.
    shadowOf(app).checkActivities(true);
    assertFalse(startIntent(activity, i, () -> log.append("+"), listener, true) || startIntent(activity, i, null, listener, false));
    // The string covers every callback so far, including the failed starts' result code 6 and
    // false.
    assertEquals("+true6false", log.toString());
  }

  @Test
  public void overlayOpensGmsg() {
    var g = new OpenGmsg();
    g.url = "https://x.example";
    g.useCustomTab = true;
    g.launchListener = listener;
    openAdOverlay(app, new AdOverlayInfoParcel(() -> log.append("open "), null, g, () -> activity, 4, null,
        () -> log.append("done "), () -> log.append("hook "), null, null), false);
    // The URL is started, and the overlay's callbacks run in the order open, hook, done, followed
    // by the listener's code 5.
    assertEquals(g.url + " open hook done 5", next().getDataString() + " " + log);
  }

  @Test
  public void retrieverSource() throws Exception {
    var pfd = ParcelFileDescriptor.open(File.createTempFile("tmp", null), ParcelFileDescriptor.MODE_READ_ONLY);
    // The shadow keys metadata by data source, so the slice at offset 7 with length 3 and the
    // whole descriptor report different values.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.getFileDescriptor(), 7, 3), 7, "slice");
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.getFileDescriptor()), 7, "whole");
    var r = new MediaMetadataRetriever();
    new NativeAdAdapter(1).setRetrieverSource(r, new AssetFileDescriptor(pfd, 7, 3));
    String slice = r.extractMetadata(7);
    new NativeAdAdapter().setRetrieverSource(r, pfd);
    // The AssetFileDescriptor call used its offset and length, while the plain descriptor was used
    // whole.
    assertEquals("slice whole", slice + " " + r.extractMetadata(7));
  }

  @Test
  public void gifBytes() throws Exception {
    byte[] gif = "GIF89a".getBytes();
    // The buffer's position is moved to 3 to check that encoding and copying still take every byte
    // from the start and leave that position unchanged.
    var data = ByteBuffer.wrap(gif).position(3);
    ResourceHolder holder = () -> new GifDrawable(new GifFrameData(data));
    var adapter = new NativeAdAdapter();
    var f = File.createTempFile("tmp", null);
    // Encoding onto a directory returns false rather than throwing.
    assertTrue(adapter.encodeGif(holder, f, null) && !adapter.encodeGif(holder, app.getCacheDir(), null));
    var copy = (byte[]) adapter.toByteSource(holder, null).get();
    assertArrayEquals(gif, Files.readAllBytes(f.toPath()));
    assertArrayEquals(gif, copy);
    assertTrue(copy != gif && data.position() == 3);
  }
}
