package app.ads;

import e1.EncodeOptions;
import h1.ResourceHolder;

/** The roles of NativeAdAdapter that none of its other interfaces declares. */
public interface AdCallbacks {
    Object createList();

    ResourceHolder toByteSource(ResourceHolder object, EncodeOptions encodeOptions);

    int getFrameCount(EncodeOptions encodeOptions);
}
