package app.ads;

import android.graphics.Bitmap;
import i1.BitmapPool;

/**
 * Implemented by NativeAdAdapter with empty bodies, so frames are dropped there.
 */
public interface FrameSink {
    void onFrame(Bitmap bitmap, BitmapPool bitmapPool);

    void onFinish();
}
