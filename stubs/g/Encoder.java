// Stand-in for an image-library internal (stubs/): encodes data into a file.
package g;

import e1.EncodeOptions;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
