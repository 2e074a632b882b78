// Stand-in for an image-library internal (stubs/): told when a resource changes or data is loaded.
package androidx.lifecycle;

import com.bumptech.glide.load.engine.Resource;

import e1.CacheKey;
import h1.ResourceHolder;

public interface d0_2 {
    void onResourceChanged(ResourceHolder entry, boolean flag);

    void onDataLoaded(CacheKey cacheKey, Resource data);
}
