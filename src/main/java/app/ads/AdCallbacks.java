package app.ads;

import com.bumptech.glide.load.Options;
import h1.ResourceHolder;

/** The roles of NativeAdAdapter that none of its other interfaces declares. */
public interface AdCallbacks {
    Object createList();

    /**
     * Turns a held object into a holder of its bytes.
     */
    ResourceHolder toByteSource(ResourceHolder object, Options options);

    int getFrameCount(Options options);
}
