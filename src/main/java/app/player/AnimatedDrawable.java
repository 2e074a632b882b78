/*
 * Wraps another drawable and draws it shifted by a view animation sampled at the current animation
 * time on each draw. The Drawable overrides forward alpha, color filter, dither, filter-bitmap,
 * size and opacity to the wrapped drawable through the apply and wrapped helpers, which tolerate a
 * null wrapped drawable. The animation keeps its own timing and is only read here, so the owner
 * must keep redrawing for the drawable to move, as FlowerRainView does by invalidating on every
 * draw.
 */
package app.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public final class AnimatedDrawable extends Drawable {
    public final Animation animation;
    public final Drawable drawable;
    /**
     * Reused across draws to receive the animation's matrix for the sampled time.
     */
    public final Transformation transformation;

    public AnimatedDrawable(Drawable drawable, TranslateAnimation animation) {
        this.drawable = drawable;
        this.transformation = new Transformation();
        this.animation = animation;
    }

    /**
     * The wrapped drawable can be shared by several wrappers, as in FlowerRainView, so alpha or
     * filters set through one change it for all.
     */
    public final void applyAlpha(int i) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
    }

    public final void applyColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    public final void applyDither(boolean z) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.setDither(z);
        }
    }

    public final void applyFilterBitmap(boolean z) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.setFilterBitmap(z);
        }
    }

    public final int wrappedHeight() {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            return drawable.getIntrinsicHeight();
        }
        // -1 is the Drawable convention for having no intrinsic size; it is returned when nothing
        // is wrapped.
        return -1;
    }

    public final int wrappedOpacity() {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            return drawable.getOpacity();
        }
        // The opacity assumed when nothing is wrapped.
        return PixelFormat.TRANSLUCENT;
    }

    public final int wrappedWidth() {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            return drawable.getIntrinsicWidth();
        }
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Restoring to this saved count undoes the animation's matrix, so later drawing on the
            // canvas is not shifted.
            int save = canvas.save();
            if (this.animation != null) {
                // The start offset, duration and interpolator set on the animation decide where
                // along its path the drawable appears at this time.
                this.animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), this.transformation);
                canvas.concat(this.transformation.getMatrix());
            }
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return wrappedHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return wrappedWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return wrappedOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        applyAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        applyColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean z) {
        applyDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean z) {
        applyFilterBitmap(z);
    }
}
