/*
 * Plays one of four hymns a chosen number of times, with bell, conch, flower and lamp effects and
 * a bottom banner. onCreate reads the hymn index from the intent and the repeat choice from shared
 * preferences, then calls initPlayer, which builds the static mediaPlayer and a completion
 * listener that counts plays down. updateRunnable polls the player on the main-thread handler to
 * show position and length. Call-state listening is registered one of two ways depending on the
 * API level. onDestroy stops the polling and releases both players, clearing the static reference.
 */
package com.pellania.omjaijagdish;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.NativeAdAdapter;
import app.player.PlayerAnimationListener;
import app.player.PlayerCallStateCallback;
import app.player.PlayerCompletionListener;
import app.player.PlayerControlsListener;
import app.player.PlayerPhoneStateListener;
import app.promo.HideViewCallback;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import settings.AdSettings;

import support.ResourceSupplier;

/**
 * Plays the hymn at "ITEM_POS" the chosen number of times, with the bell, conch and flower
 * effects and a banner.
 */
public class Player extends AppCompatActivity {
    /** Static so the call-state listeners and the dialogs reach the playing hymn. */
    public static MediaPlayer mediaPlayer;

    /**
     * Parallel to audioIds and indexed by itemPos, so an "ITEM_POS" outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException in onCreate.
     */
    public final String[] titles = { "Om Jai Jagdish Hare Aarti", "Aarti Kunj Bihari Ki", "Shriman Narayan Dhun", "Hare Krishna Hare Rama" };
    public final int[] audioIds = { R.raw.aarti1, R.raw.aarti2, R.raw.aarti3, R.raw.aarti4 };
    /** Position in this array is the value stored as "countPos"; each value is a number of plays. */
    public final String[] repeatCountOptions = { "1", "2", "3", "5", "11" };
    /**
     * Index into repeatCountOptions, read from "countPos"; a stored value outside 0 to 4 throws
     * when the count text is set.
     */
    public int repeatCountPos;
    /**
     * Plays still due in the current cycle; it counts down at each completion and is refilled from
     * the chosen option after the last play.
     */
    public int playsLeft;
    public int itemPos;
    public SharedPreferences prefs;
    public TextView repeatCountText;
    public TextView progressText;
    public String statusText = "";
    public ImageView playPauseButton;
    public MediaPlayer bellPlayer;
    public Animation bellAnimation;
    public MediaPlayer shankhPlayer;
    public ViewGroup flowerContainer;
    public View animatedView;
    public Animation nextAnimation;
    public boolean pausedForCall;
    public FrameLayout adLayout;
    public AdView adView;
    /**
     * Bound to the main looper, so updateRunnable may touch progressText directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Shows the position and length while playing, and stops rescheduling itself once paused. */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // mediaPlayer is static and set to null in onDestroy; this check ends a run that finds
            // no player.
            if (mediaPlayer == null) {
                return;
            }
            // Both values are in milliseconds; for example, 3723000 is formatted as "1:02:03".
            statusText = NativeAdAdapter.formatDuration(mediaPlayer.getCurrentPosition()) + " / "
                    + NativeAdAdapter.formatDuration(mediaPlayer.getDuration());
            progressText.setText(statusText);
            // Polling continues only while audio plays, so once paused the text keeps its last
            // value until something calls run again.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100L);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getWindow().setBackgroundDrawableResource(R.drawable.bg1);

        // When the extra is missing, the first hymn is used.
        itemPos = getIntent().getIntExtra("ITEM_POS", 0);
        getSupportActionBar().setSubtitle(titles[itemPos]);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved choice, position 0 is used, which is one play.
        repeatCountPos = prefs.getInt("countPos", 0);
        repeatCountText = findViewById(R.id.tvRepeatCount);
        repeatCountText.setText(repeatCountOptions[repeatCountPos]);
        progressText = findViewById(R.id.tvProgress);
        playPauseButton = findViewById(R.id.ivPlayPause);
        flowerContainer = findViewById(R.id.flowerContainer);

        // A hymn left by an earlier screen stops before this one is built.
        if (mediaPlayer != null) {
            // Released but not set to null here, because initPlayer assigns the static field
            // straight away.
            mediaPlayer.release();
        }
        initPlayer();
        // Fills the progress text with "0:00 / length" before playback; since the player is not
        // yet playing, no repeat is scheduled.
        updateRunnable.run();
        shankhPlayer = MediaPlayer.create(this, R.raw.shankh);

        playPauseButton.setOnClickListener(new PlayerControlsListener(this, 0));
        findViewById(R.id.btnRepeat).setOnClickListener(new PlayerControlsListener(this, 1));
        findViewById(R.id.btnLyrics).setOnClickListener(new PlayerControlsListener(this, 2));
        // A single instance handles all four effect views.
        PlayerControlsListener pujaListener = new PlayerControlsListener(this);
        findViewById(R.id.ivBell1).setOnClickListener(pujaListener);
        findViewById(R.id.ivBell2).setOnClickListener(pujaListener);
        findViewById(R.id.ivShankh).setOnClickListener(pujaListener);
        findViewById(R.id.ivFlower).setOnClickListener(pujaListener);

        // The lamp glows in a loop: each end starts nextAnimation again.
        animatedView = findViewById(R.id.ivDiya);
        // Fades from full to 40% opacity over 1500 ms, and the single REVERSE repeat brings it
        // back, so each cycle lasts 3000 ms before the listener gets its end event.
        nextAnimation = new AlphaAnimation(1.0f, 0.4f);
        nextAnimation.setDuration(1500L);
        nextAnimation.setRepeatCount(1);
        nextAnimation.setRepeatMode(Animation.REVERSE);
        nextAnimation.setAnimationListener(new PlayerAnimationListener(this));
        animatedView.startAnimation(nextAnimation);

        // Listening to the call state needs READ_PHONE_STATE from API 31 on.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Before API 31 the deprecated listen call needs no runtime check; from API 31 on, without
        // the permission no call listener is registered at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            telephonyManager.listen(new PlayerPhoneStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
        } else if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.registerTelephonyCallback(getMainExecutor(), new PlayerCallStateCallback(this));
        }

        adLayout = findViewById(R.id.llAdvertise);
        if (!AdSettings.isAdsEnabled(this)) {
            // Only the container is hidden; the banner below is still built and added into it.
            adLayout.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner_ID));
        adLayout.addView(adView);
        // An adaptive banner as wide as the screen, in dp.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The screen width in pixels divided by density gives dp, truncated by the int cast; for
        // example, 1080 px at density 2.75 gives 392.7, so 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(new AdRequest(new ResourceSupplier(12)));
        adView.setAdListener(new HideViewCallback(2, this));
    }

    /**
     * Builds the hymn's player for the chosen repeat count: each end starts it again until the
     * count is played, then PlayerCompletionListener rewinds and pauses it.
     */
    public final void initPlayer() {
        mediaPlayer = MediaPlayer.create(this, audioIds[itemPos]);
        // The option string is the number of plays; for example, "5" gives 5.
        playsLeft = Integer.parseInt(repeatCountOptions[repeatCountPos]);
        final PlayerCompletionListener completionListener = new PlayerCompletionListener(this);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // With "3" chosen: the first end leaves 2 and restarts, the second leaves 1 and
                // restarts, and the third reaches 0 and falls through, so the hymn sounds three
                // times in all.
                if (--playsLeft > 0) {
                    player.start();
                    return;
                }
                // Refilled before delegating, so the next press of play starts a full cycle again.
                playsLeft = Integer.parseInt(repeatCountOptions[repeatCountPos]);
                completionListener.onCompletion(player);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Removed first, so no pending run touches the player after it is released.
        handler.removeCallbacks(updateRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so that code reaching the static field, updateRunnable included, sees that
            // no player exists.
            mediaPlayer = null;
        }
        // The conch player is released as well, since it is created in every onCreate.
        shankhPlayer.release();
        super.onDestroy();
    }
}
