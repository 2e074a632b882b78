/*
 * Exercises the Player screen: play and pause with the button icon and progress text, stopping and
 * rewinding at the end, the repeat count dialog, the puja icons' sounds, animations and flower
 * rain, and pausing for a ringing phone. Every sound is a 1000 ms media item, and frames come only
 * as the clock moves. Each test therefore advances time through advance() and reads the static
 * Player.mediaPlayer directly.
 */
package com.pellania.omjaijagdish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.player.FlowerRainView;
import app.player.PlayerPhoneStateListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void oneSecondSoundsAndFramesOnlyAsTimePasses() {
        // the lamp's glow and the flower rain redraw forever: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        // Every media source reports a 1000 ms duration, which is why the progress text reads
        // 00:00 / 00:01.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private Player start(int itemPos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class).putExtra("ITEM_POS", itemPos);
        return Robolectric.buildActivity(Player.class, intent).setup().get();
    }

    /** Moves the clock in 100 ms steps, as one large step delays the media player's events. */
    private static void advance(long ms) {
        // advance(1200) takes 12 steps. A value that is not a multiple of 100 is rounded up:
        // advance(150) idles for 200 ms.
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int icon(Player player) {
        // The icon is identified by the drawable resource it was created from.
        return shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseShowsProgressAndCompletionRewindsAndPauses() {
        Player player = start(1);
        assertEquals("Aarti Kunj Bihari Ki", player.getSupportActionBar().getSubtitle());
        TextView progress = player.findViewById(R.id.tvProgress);
        assertEquals("00:00 / 00:01", progress.getText().toString());

        player.playPauseButton.performClick();
        assertTrue(Player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(player));
        player.playPauseButton.performClick();
        assertFalse(Player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player));

        // Playing through, 1200 ms passes the 1000 ms end. Completion must then rewind to 0,
        // pause, and restore both the icon and the text.
        player.playPauseButton.performClick();
        advance(1200);
        assertFalse(Player.mediaPlayer.isPlaying());
        assertEquals(0, Player.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_play, icon(player));
        assertEquals("00:00 / 00:01", progress.getText().toString());
    }

    @Test
    public void repeatCountChoiceIsStoredShownAndPlayed() {
        Player player = start(0);
        MediaPlayer before = Player.mediaPlayer;
        player.findViewById(R.id.btnRepeat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        assertEquals(0, options.getCheckedItemPosition());

        // Choosing position 2 stores it as countPos, shows "3", and replaces the media player,
        // which is checked by identity.
        options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);
        assertEquals(2, player.prefs.getInt("countPos", -1));
        assertEquals("3", player.repeatCountText.getText().toString());
        assertNotSame(before, Player.mediaPlayer);
        assertFalse(dialog.isShowing());

        // the hymn plays three times, then stops at its start
        player.playPauseButton.performClick();
        // Three plays of 1000 ms each: the third is still playing at 2500 ms and has ended by 3200
        // ms.
        advance(2500);
        assertTrue(Player.mediaPlayer.isPlaying());
        advance(700);
        assertFalse(Player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player));

        // a later screen preselects the stored count
        Player again = start(0);
        again.findViewById(R.id.btnRepeat).performClick();
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void pujaIconsRingSoundAndRainFlowers() {
        Player player = start(0);
        player.findViewById(R.id.ivBell1).performClick();
        assertTrue(player.bellPlayer.isPlaying());
        assertSame(player.bellAnimation, player.findViewById(R.id.ivBell1).getAnimation());
        player.findViewById(R.id.ivShankh).performClick();
        assertTrue(player.shankhPlayer.isPlaying());

        // Each flower tap adds one child to the container, and the last one added must be a
        // FlowerRainView.
        int children = player.flowerContainer.getChildCount();
        player.findViewById(R.id.ivFlower).performClick();
        player.findViewById(R.id.ivFlower).performClick();
        assertEquals(children + 2, player.flowerContainer.getChildCount());
        assertTrue(player.flowerContainer.getChildAt(children + 1) instanceof FlowerRainView);

        // the lamp's glow starts again each time it ends (it runs 1500 ms, then back)
        Animation glow = player.animatedView.getAnimation();
        // Calling getTransformation by hand moves the glow past its end and through the next run
        // without drawing any frames. Afterwards, the start time must be reset and the view must
        // hold nextAnimation.
        long t = AnimationUtils.currentAnimationTimeMillis();
        for (long at : new long[] { t, t + 1600, t + 1700, t + 3300 }) {
            glow.getTransformation(at, new Transformation());
        }
        assertEquals(Animation.START_ON_FIRST_FRAME, glow.getStartTime());
        assertSame(player.nextAnimation, player.animatedView.getAnimation());

        // each ring frees its player when it ends, also when another tap came first
        MediaPlayer firstRing = player.bellPlayer;
        // A second bell tap replaces bellPlayer before the first ring ends. After 1100 ms, the
        // first player must still have been released and reached END.
        player.findViewById(R.id.ivBell2).performClick();
        advance(1100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstRing).getState());
    }

    @Test
    public void ringingPausesAndIdleResumesOnlyWhatWasPaused() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the activity starts, so the Player can listen for call
        // state from setup onward.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Player player = start(0);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        player.playPauseButton.performClick();
        // Ringing pauses playback and sets pausedForCall. Idle resumes playback and clears the
        // flag.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(Player.mediaPlayer.isPlaying());
        assertTrue(player.pausedForCall);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(Player.mediaPlayer.isPlaying());
        assertFalse(player.pausedForCall);

        // paused by the user: a call neither marks nor resumes it (the older listener alike)
        player.playPauseButton.performClick();
        // This listener is built directly from the player. With the user's pause in place, ringing
        // and then idle must leave playback paused.
        PlayerPhoneStateListener older = new PlayerPhoneStateListener(player);
        older.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        older.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertFalse(Player.mediaPlayer.isPlaying());
        // Once playback is running again, ringing pauses it and idle resumes it, so only a pause
        // that a call caused is undone.
        player.playPauseButton.performClick();
        older.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        assertFalse(Player.mediaPlayer.isPlaying());
        older.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertTrue(Player.mediaPlayer.isPlaying());
    }
}
