/*
 * Defines a callback that receives each Bitmap together with its Glide BitmapPool, then a finish
 * signal.
 */
package app.ads;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface FrameSink {
    void onFrame(Bitmap bitmap, BitmapPool bitmapPool);

    void onFinish();
}
