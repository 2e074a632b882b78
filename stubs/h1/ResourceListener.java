// Stand-in for an image-library internal (stubs/): told when a resource changes or data is loaded.
package h1;

import com.bumptech.glide.load.engine.Resource;

import e1.CacheKey;

public interface ResourceListener {
    void onResourceChanged(ResourceHolder entry, boolean flag);

    void onDataLoaded(CacheKey cacheKey, Resource data);
}
