/*
 * Chains animations on the player's animated view: when one ends, onAnimationEnd starts
 * player.nextAnimation on that same view. If that animation carries this listener too, the view
 * keeps cycling. Start and repeat events are ignored.
 */
package app.player;

import android.view.animation.Animation;

import com.pellania.omjaijagdish.Player;

public final class PlayerAnimationListener implements Animation.AnimationListener {
    public final Player player;

    public PlayerAnimationListener(Player player) {
        this.player = player;
    }

    // Chains the next animation once the current one ends
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Player player = this.player;
        player.animatedView.startAnimation(player.nextAnimation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
