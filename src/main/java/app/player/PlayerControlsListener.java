/*
 * Handles clicks on the player screen, with kind picking the control. Kind 0 toggles the shared
 * media player between playing and paused, swaps the button icon and, on play, posts the update
 * runnable. Kind 1 opens a single-choice repeat count dialog whose clicks go to an
 * OptionClickListener of kind 1, and kind 2 opens the lyrics for the current item. Any other kind
 * handles the puja icons by view id: bells ring and swing, the shankh sounds and the flower icon
 * adds a falling-flower view.
 */
package app.player;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.pellania.omjaijagdish.LyricsActivity;
import com.pellania.omjaijagdish.Player;
import com.pellania.omjaijagdish.R;

public final class PlayerControlsListener implements View.OnClickListener {
    // 0: play/pause, 1: repeat count dialog, 2: lyrics, otherwise the puja icons
    public int kind;
    public final Player player;

    /**
     * The one-argument form uses kind 3, which reaches the puja-icon branch.
     */
    public PlayerControlsListener(final Player player) {
        this(player, 3);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Player player = this.player;
        switch (kind) {
            case 0:
                if (Player.mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer = Player.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        player.playPauseButton.setImageResource(R.drawable.ic_play);
                        return;
                    }
                    return;
                }
                MediaPlayer mediaPlayer2 = Player.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                    player.playPauseButton.setImageResource(R.drawable.ic_pause);
                    // Posting updateRunnable resumes progress updates, which the repeat count
                    // dialog removes when it rebuilds the player.
                    player.handler.postDelayed(player.updateRunnable, 100L);
                    return;
                }
                return;
            case 1:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(player, R.style.Theme_AppCompat_Light_Dialog_Alert);
                dialogBuilder.setTitle("Repeat Count");
                // The current repeatCountPos marks the checked item, and OptionClickListener
                // updates it after a choice.
                final int checkedPos = player.repeatCountPos;
                OptionClickListener optionClickListener = new OptionClickListener(1, this);
                dialogBuilder.setSingleChoiceItems(player.repeatCountOptions, checkedPos, optionClickListener);
                dialogBuilder.create().show();
                return;
            case 2:
                player.startActivity(new Intent(player, LyricsActivity.class).putExtra("itemPos", player.itemPos));
                return;
            default:
                ImageView imageView = (ImageView) view;
                if (imageView.getId() == R.id.ivBell1 || imageView.getId() == R.id.ivBell2) {
                    // Creates a new bell player on every tap; each one frees itself when its
                    // ring ends, so taps may overlap.
                    player.bellPlayer = MediaPlayer.create(player, R.raw.bell);
                    player.bellPlayer.setOnCompletionListener(MediaPlayer::release);
                    player.bellAnimation = AnimationUtils.loadAnimation(player.getApplicationContext(), R.anim.bellanimation);
                    player.bellPlayer.start();
                    imageView.startAnimation(player.bellAnimation);
                    return;
                }
                if (imageView.getId() == R.id.ivShankh) {
                    // The same shankh player is reused, and start on a player that is already
                    // playing has no effect, so a tap mid-sound does not restart it.
                    player.shankhPlayer.start();
                    return;
                } else {
                    if (imageView.getId() == R.id.ivFlower) {
                        // Each tap adds one more view to flowerContainer; earlier ones stay and
                        // keep redrawing themselves.
                        FlowerRainView flowerRainView = new FlowerRainView(player);
                        player.flowerContainer.addView(flowerRainView);
                        return;
                    }
                    return;
                }
        }
    }

    public PlayerControlsListener(final Player player, int kind) {
        this.kind = kind;
        this.player = player;
    }
}
