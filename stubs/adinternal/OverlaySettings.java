// Stand-in for the mobile ads SDK (stubs/): how the ad overlay shows the ad.
package adinternal;

/**
 * Holds seven display settings, six flags and a video progress, fixed at construction.
 */
public class OverlaySettings {
    public final boolean hasVideo;
    public final boolean canResolve;
    public final boolean hasSubtitle;
    public final float videoProgress;
    public final boolean isSwipe;
    public final boolean isMuted;
    public final boolean immersive;

    public OverlaySettings(boolean hasVideo, boolean canResolve, boolean hasSubtitle,
            float videoProgress, boolean isSwipe, boolean isMuted, boolean immersive) {
        this.hasVideo = hasVideo;
        this.canResolve = canResolve;
        this.hasSubtitle = hasSubtitle;
        this.videoProgress = videoProgress;
        this.isSwipe = isSwipe;
        this.isMuted = isMuted;
        this.immersive = immersive;
    }
}
