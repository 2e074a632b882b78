// Stand-in for an image-library internal (stubs/): encodes a GIF resource into a file.
package e1;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ImageEncoder {
    boolean encodeGif(Object object, File file, Options options);
}
