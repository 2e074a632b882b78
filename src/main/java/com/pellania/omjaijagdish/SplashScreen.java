package com.pellania.omjaijagdish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.player.AdCountDownTimer;
import app.promo.AdHolder;

/** Launcher: starts the ad loads, then its timer opens MainActivity. */
public class SplashScreen extends AppCompatActivity {

    /**
     * Posting to the main looper lets nextScreenRunnable start the activity on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable nextScreenRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            // Finishing keeps Back in MainActivity from returning to the splash.
            finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setBackgroundDrawableResource(R.drawable.bg1);
        // The native ad and the interstitial load while the splash shows.
        new AdHolder(this);
        // Kind 1 posts nextScreenRunnable when the 3000 ms are over.
        new AdCountDownTimer(this, 3000L, 1000L, 1).start();
    }
}
