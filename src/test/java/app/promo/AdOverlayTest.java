/*
 * Covers two promo paths. The first builds a MoreAppsFetcher from ad-library objects, calls y and
 * checks both the callback log and the AdActivity intent that was started. The second fills a
 * QueryParams, runs a MoreAppsTask around a QueryWebLoader and reads the URL the WebView last
 * loaded.
 */
package app.promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.webkit.*;
import adinternal.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.internal.ads.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test
  public void yOpensOverlay() {
    // The log collects the flag handed to the listener lambda and then the "+b" appended by the
    // final callback, so "true+b" shows both ran, in that order.
    var log = new StringBuilder();
    ua0 open = () -> {};
    new MoreAppsFetcher(app, () -> null, new ax(new q10(new n41(open))), new ts0(true, null, 1, null, null),
        flag -> log.append(flag), new et0(true), false, null).y(true, app, () -> log.append("+b"));
    assertEquals("true+b", log.toString());
    var i = shadowOf(app).getNextStartedActivity();
    var key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
    // The parcel inside the started intent must carry the same callback object that went into the
    // constructor chain, checked by identity.
    assertSame(open, ((AdOverlayInfoParcel) i.getBundleExtra(key).getParcelable(key)).l);
    // Intent does not override equals, so the intents are compared as URI strings; both boolean
    // extras must be present.
    assertEquals(new Intent().setClassName(app, "com.google.android.gms.ads.AdActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", true).putExtra("shouldCallOnOverlayOpened", true)
        .toUri(0), i.toUri(0));
  }

  @Test
  public void step1BuildsQueryUrl() throws Exception {
    var q = new QueryParams();
    q.query = "om jai";
    q.pubId = "p1";
    q.appVersion = "3";
    q.extras.put("z", "2");
    q.extras.put("a", "1");
    var web = new WebView(app);
    // get() blocks until the task's background step is done, and idle() then runs any work queued
    // on the main looper before the loaded URL is read.
    new MoreAppsTask(new QueryWebLoader(app, web, q,
        CompletableFuture.completedFuture(new v7(new u7(app, "unit", false))))).execute().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Traced: "om jai" is encoded as om%20jai, and query, pubId and mappver come first. The extras
    // follow as a before z, although z was put first. The ms value joins the package name and the
    // unit "unit" with an encoded colon.
    assertEquals("https://ads.example/query#query=om%20jai&pubId=p1&mappver=3&a=1&z=2&ms=com.pellania.omjaijagdish%3Aunit",
        shadowOf(web).getLastLoadedUrl());
  }
}
