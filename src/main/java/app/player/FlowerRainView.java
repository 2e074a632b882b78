/*
 * Draws a shower of flowers over the player. onSizeChanged builds 70 AnimatedDrawable wrappers
 * that share one flower drawable, each with its own random translate animation and start position.
 * onDraw translates the canvas to each start position and draws the wrapper there. It then
 * invalidates itself, so drawing repeats every frame while the view is attached.
 */
package app.player;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.pellania.omjaijagdish.Player;
import com.pellania.omjaijagdish.R;

import java.util.ArrayList;
import java.util.Random;

public final class FlowerRainView extends View {
    public int[][] positions;
    public final ArrayList flowers = new ArrayList<>();
    public final Drawable flowerDrawable;
    /**
     * Loop bound for onDraw, which indexes both flowers and positions by it, so it must not exceed
     * either size.
     */
    public int count = 2;

    public FlowerRainView(Player player) {
        super(player);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.flowerDrawable = player.getResources().getDrawable(R.drawable.flower);
        this.flowerDrawable.setBounds(0, 0, this.flowerDrawable.getIntrinsicWidth(), this.flowerDrawable.getIntrinsicHeight());
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int i = 0;
        while (i < this.count) {
            Drawable drawable = (Drawable) this.flowers.get(i);
            canvas.save();
            canvas.translate(this.positions[i][0], this.positions[i][1]);
            drawable.draw(canvas);
            canvas.restore();
            i++;
        }
        // Invalidating from onDraw schedules the next draw at once, which is what makes the
        // animations advance.
        invalidate();
    }

    // Creates the falling flowers with random horizontal drift and start delays
    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Random random = new Random();
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.count = 70;
        this.positions = new int[70][];
        this.flowers.clear();
        for (int i = 0; i < this.count; i++) {
            // Sideways drift is h/10 minus a random value below h/5, and the fall runs from 100 px
            // above the start to h + 1000 px below it; with h = 1000 the drift ranges from -99 to
            // 100 px.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (h / 10) - random.nextInt(h / 5), -100.0f, h + 1000);
            translateAnimation.setDuration(5000L);
            // The constructor's distances are absolute pixels, so the sizes passed here only mark
            // the animation initialized and do not change the path.
            translateAnimation.initialize(20, 20, 20, 20);
            translateAnimation.setInterpolator(linearInterpolator);
            // Start x is random in [0, w - 30) and every flower starts 30 px above the top.
            this.positions[i] = new int[]{random.nextInt(w - 30), -30};
            this.flowers.add(new AnimatedDrawable(this.flowerDrawable, translateAnimation));
            // Offsets below 5h ms spread the starts; with h = 1000 each flower begins within 5 s
            // and then falls for 5 s.
            translateAnimation.setStartOffset(random.nextInt(h * 5));
            translateAnimation.startNow();
        }
    }
}
