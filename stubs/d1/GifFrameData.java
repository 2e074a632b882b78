// Stand-in for an image-library internal (stubs/): the data a GIF decoder reads.
package d1;

import java.nio.ByteBuffer;

public class GifFrameData {
    public final ByteBuffer data;

    public GifFrameData(ByteBuffer data) {
        this.data = data;
    }
}
