/*
 * When a track ends, restarts and at once pauses the shared media player, leaving it paused at the
 * beginning. It then shows the play icon and posts the player's update runnable after 100 ms.
 */
package app.player;

import android.media.MediaPlayer;

import com.pellania.omjaijagdish.Player;
import com.pellania.omjaijagdish.R;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Player player;

    public PlayerCompletionListener(Player player) {
        this.player = player;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Player.mediaPlayer.start();
        Player player = this.player;
        player.playPauseButton.setImageResource(R.drawable.ic_play);
        player.handler.postDelayed(player.updateRunnable, 100L);
        Player.mediaPlayer.pause();
    }
}
