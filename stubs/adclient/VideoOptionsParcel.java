// Stand-in for the mobile ads SDK (stubs/): video options; the plain ads have no video.
package adclient;

import video.VideoSettings;

public final class VideoOptionsParcel {

    public VideoOptionsParcel(VideoSettings settings) {
    }
}
