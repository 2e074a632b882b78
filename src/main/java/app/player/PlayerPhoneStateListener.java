/*
 * Does the same job as PlayerCallStateCallback through the older PhoneStateListener callback,
 * ignoring the incoming number it also receives. Ringing pauses a playing shared media player and
 * sets pausedForCall. Idle restarts it only when that flag is set, then clears it, so user pauses
 * are kept. Exceptions in each step are swallowed, so a null media player is ignored.
 */
package app.player;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pellania.omjaijagdish.Player;

public final class PlayerPhoneStateListener extends PhoneStateListener {
    public final Player player;

    public PlayerPhoneStateListener(Player player) {
        this.player = player;
    }

    // Pauses playback while the phone rings and resumes it once the call is idle
    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int state, String incomingNumber) {
        Player player = this.player;
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            try {
                if (Player.mediaPlayer.isPlaying()) {
                    Player.mediaPlayer.pause();
                    player.pausedForCall = true;
                }
            } catch (Exception unused) {
            }
        }
        try {
            if (state == TelephonyManager.CALL_STATE_IDLE && player.pausedForCall) {
                Player.mediaPlayer.start();
                player.pausedForCall = false;
            }
        } catch (Exception unused2) {
        }
    }
}
