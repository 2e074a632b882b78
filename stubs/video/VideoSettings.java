// Stand-in for the mobile ads SDK (stubs/): video settings and their builder in one class.
package video;

public final class VideoSettings {

    public boolean enabled;

    public VideoSettings(int kind) {
    }

    public VideoSettings(VideoSettings builder) {
        this.enabled = builder.enabled;
    }
}
