/*
 * Uses the player's pausedForCall flag to remember that a ringing call paused playback. Idle then
 * restarts only playback this callback paused, and never playback the user paused. Each step sits
 * in its own try block, so a null or failing media player makes that step do nothing instead of
 * throwing.
 */
package app.player;

import android.telephony.TelephonyManager;

import com.pellania.omjaijagdish.Player;

public final class PlayerCallStateCallback extends CallStateTelephonyCallback {
    public final Player player;

    public PlayerCallStateCallback(Player player) {
        this.player = player;
    }

    // Pauses playback while the phone rings and resumes it once the call is idle
    @Override // android.telephony.TelephonyCallback.CallStateListener
    public final void onCallStateChanged(int state) {
        try {
            if (state == TelephonyManager.CALL_STATE_RINGING && Player.mediaPlayer.isPlaying()) {
                Player.mediaPlayer.pause();
                player.pausedForCall = true;
            }
        } catch (Exception unused) {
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
