// Stand-in for an image-library internal (stubs/): maps cache keys to files.
package l1;

import e1.CacheKey;

import java.io.File;

public interface LoaderRegistry {
    File getCacheFile(CacheKey key);
}
