/*
 * Gathers static one-line wrappers over platform builders and setters for media playback metrics,
 * plus one that requests package checksums. Each method forwards its arguments to the platform
 * call, and each builder factory returns the platform's result. These metrics classes and
 * requestChecksums exist only on recent Android releases.
 */
package app.player;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.e9;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MetricsEventBuilders {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The argument is the track type the change event describes, passed straight to the builder
     * constructor.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * Passing false includes only the base package, and a whole-file SHA-256 is the checksum
     * required. Results arrive asynchronously through the listener, and an unknown package
     * throws NameNotFoundException.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, e9 listener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // trustedInstallers holds the installer certificates whose checksums the platform may
        // report; encoding them can raise CertificateEncodingException.
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, listener);
    }

    /**
     * These setters return void and drop the builder that the platform setter returns, so calls
     * cannot be chained through them.
     */
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
