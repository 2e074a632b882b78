/*
 * Checks two internal helpers against the framework. The static builder functions for media
 * metrics events must produce objects equal to those built directly with PlaybackMetrics.Builder.
 * OptionClickListener must act according to its integer kind, here kinds 2 to 4.
 */
package app.player;

import static app.player.MetricsEventBuilders.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.metrics.*;
import android.net.*;
import adutil.*;
import java.util.concurrent.atomic.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test
  public void metricsBuildersReachFramework() {
    newNetworkEventBuilder().build();
    newPlaybackErrorEventBuilder().setException(new Exception()).build();
    newPlaybackStateEventBuilder().build();
    // The track-change builder takes the track type as its argument, so the 2 passed in must come
    // back from getTrackType.
    assertEquals(2, newTrackChangeEventBuilder(2).build().getTrackType());
    var b = new PlaybackMetrics.Builder();
    setAudioUnderrunCount(b, 1);
    setMediaDurationMillis(b, 2);
    setPlaybackType(b, 1);
    setStreamType(b, 2);
    setVideoFramesDropped(b, 5);
    setVideoFramesPlayed(b, 6);
    // The six helpers write into one shared builder, and the result must equal an object built by
    // chaining the same setters directly. For that to hold, each helper has to set its own field.
    assertEquals(new PlaybackMetrics.Builder().setAudioUnderrunCount(1).setMediaDurationMillis(2).setPlaybackType(1)
        .setStreamType(2).setVideoFramesDropped(5).setVideoFramesPlayed(6).build(), b.build());
  }

  @Test
  public void optionKinds2To4() {
    var index = new AtomicInteger();
    // Kind 2 leaves the clicked index, 3, in the AtomicInteger, and kind 3 runs the Task, which
    // adds 10, so the total reaches 13.
    new OptionClickListener(2, index).onClick(null, 3);
    new OptionClickListener(3, (Task) () -> index.addAndGet(10)).onClick(null, 0);
    assertEquals(13, index.get());
    // Kind 4 must start a VIEW activity for the help page. The URIs are compared with the NEW_TASK
    // flag included, which Android requires when an activity is started from a non-activity
    // context.
    new OptionClickListener(4, new AdClickData(app)).onClick(null, 0);
    assertEquals(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).toUri(0), shadowOf(app).getNextStartedActivity().toUri(0));
  }
}
