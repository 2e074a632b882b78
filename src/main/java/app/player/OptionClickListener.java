/*
 * Handles clicks in several dialogs, with kind choosing how the clicked index and the target are
 * used. Kind 0 saves the chosen language position and shows the lyrics again. Kind 1 saves the
 * repeat count, updates the player's label and, if a media player exists, releases it and sets up
 * a new one. Kinds 2 and 3 store the index in an AtomicInteger or run a Task, and any other kind
 * opens a help page from the AdClickData's context.
 */
package app.player;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pellania.omjaijagdish.LyricsActivity;
import com.pellania.omjaijagdish.Player;
import com.pellania.omjaijagdish.R;

import java.util.concurrent.atomic.AtomicInteger;

import adutil.AdClickData;
import adutil.Task;
import adutil.UriLauncher;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves and how the target is used
    public final int kind;
    public final Object target;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                final LyricsActivity lyricsActivity = (LyricsActivity) target;
                SharedPreferences.Editor edit = lyricsActivity.prefs.edit();
                edit.putInt("selectedLanguagePos", i);
                // commit writes before returning, so the new position is already stored when
                // showLyrics runs.
                edit.commit();
                lyricsActivity.showLyrics();
                dialogInterface.dismiss();
                return;
            case 1:
                // The target is the PlayerControlsListener that opened the dialog, and the player
                // is reached through it.
                final Player player = ((PlayerControlsListener) target).player;
                SharedPreferences.Editor edit2 = player.prefs.edit();
                edit2.putInt("countPos", i);
                edit2.commit();
                // i indexes repeatCountOptions, the same array the dialog's items came from, so it
                // stays in range.
                player.repeatCountText.setText(player.repeatCountOptions[i]);
                player.repeatCountPos = i;
                if (Player.mediaPlayer != null) {
                    // The old player is stopped, released and nulled before initPlayer runs, which
                    // happens after repeatCountPos is set so it sees the new value. The play icon
                    // matches a player that has not started, and removing updateRunnable stops
                    // updates for the released player.
                    Player.mediaPlayer.stop();
                    Player.mediaPlayer.release();
                    Player.mediaPlayer = null;
                    player.playPauseButton.setImageResource(R.drawable.ic_play);
                    player.initPlayer();
                    player.handler.removeCallbacks(player.updateRunnable);
                    player.statusText = "";
                }
                dialogInterface.dismiss();
                return;
            case 2:
                ((AtomicInteger) target).set(i);
                return;
            case 3:
                ((Task) target).run();
                return;
            default:
                UriLauncher.openUri(((AdClickData) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
