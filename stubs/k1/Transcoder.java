// Stand-in for an image-library internal (stubs/): turns one resource into another.
package k1;

import h1.ResourceHolder;

public interface Transcoder {
    boolean canHandle(ResourceHolder entry);
}
