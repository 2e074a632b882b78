// Stand-in for an image-library internal (stubs/): writes buffers to files through Glide.
package y1;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    /** Size of the copy buffer used for byte buffers. */
    public static final int bufferSize = 16384;

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        toFile(buffer, file);
    }
}
