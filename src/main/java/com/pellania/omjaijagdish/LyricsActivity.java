/*
 * Shows the lyrics of one of four songs, picked by the integer extra "itemPos" from the launching
 * intent, in Hindi or English according to the "selectedLanguagePos" preference. onCreate styles
 * the window, fills two title lists whose indexes match itemPos, then calls showLyrics, so prefs
 * and both lists must be ready before that call. It then builds a banner sized to the screen
 * width. The options menu changes the lyrics text size in 1 sp steps or opens a single-choice
 * language dialog whose listener is handed this activity.
 */
package com.pellania.omjaijagdish;

import app.promo.HideViewCallback;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.player.OptionClickListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import settings.AdSettings;

import support.ResourceSupplier;

import java.util.ArrayList;

public class LyricsActivity extends AppCompatActivity {
  /**
   * Hindi subtitles by song position; index i must name the same song as englishLyrics index i.
   */
  public final ArrayList hindiLyrics = new ArrayList();
  public final ArrayList englishLyrics = new ArrayList();
  public FrameLayout adLayout;
  public AdView adView;
  public TextView lyricsView;
  /**
   * Order matches the stored language value: position 0 is Hindi and 1 is English, so the dialog's
   * checked index and selectedLanguage agree.
   */
  public final String[] languages = { "Hindi", "English" };
  public SharedPreferences prefs;
  /**
   * Refreshed from prefs on every showLyrics call; 0 means Hindi and any other value English.
   */
  public int selectedLanguage;
  public int itemPos;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lyrics_layout);
	setSupportActionBar(findViewById(R.id.toolbar));
	
	lyricsView=findViewById(R.id.tvLyrics);
	
		Window window = getWindow();
		Drawable background = getResources().getDrawable(R.drawable.bg1);
		// Without this flag the window does not draw the status and navigation bar colors set
		// next.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// ARGB: alpha 0x22 (34 of 255, about 13 percent) over black, a light tint that lets
			// the background show through.
			window.setStatusBarColor(Color.parseColor("#22000000"));
			window.setNavigationBarColor(this.getResources().getColor(android.R.color.black));
		window.setBackgroundDrawable(background);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// The launching intent must carry an extras bundle; Bundle.getInt returns 0 when the
			// key is absent, which shows the first song.
			itemPos = getIntent().getExtras().getInt("itemPos");
			hindiLyrics.clear();
			englishLyrics.clear();
			englishLyrics.add("Om Jai Jagdish Hare Aarti");
			englishLyrics.add("Aarti Kunj Bihari Ki");
			englishLyrics.add("Shriman Narayan Dhun");
			englishLyrics.add("Hare Krishna Hare Rama");
			
			hindiLyrics.add("ॐ जय जगदीश हरे");
			hindiLyrics.add("आरती कुँज बिहारी की");
			hindiLyrics.add("श्रीमन नारायण धून");
			hindiLyrics.add("हरे कृष्ण हरे राम");
			
			// Runs only after prefs and both lists are set, since showLyrics reads all three.
			showLyrics();
			adLayout = findViewById(R.id.llAdvertise);
			// Only the container is hidden; the ad view below is still created and loaded.
			if(!AdSettings.isAdsEnabled(this))
			adLayout.setVisibility(View.GONE);
			adView = new AdView(this);
			adView.setAdUnitId(getString(R.string.Banner_ID));
			adLayout.addView(adView);

			AdRequest adRequest = new AdRequest(new ResourceSupplier(12));
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				float density  = outMetrics.density;

				// Adaptive banner width in dp, taken from the full screen width
				int adWidth = (int) (outMetrics.widthPixels / density);
				// For example 1080 px wide at density 2.75 gives 392.7, cast down to 392 dp.
				AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
				adView.setAdSize(adSize);
			adView.loadAd(adRequest);
				adView.setAdListener(new HideViewCallback(1,this));
	}
	
	/**
	 * Re-reads the language preference on each call, so calling it again after that value changes
	 * redraws in the new language. Each itemPos from 0 to 3 pairs with one string resource per
	 * language; any other position leaves the text and subtitle as they were.
	 */
	public final void showLyrics() {
		selectedLanguage = this.prefs.getInt("selectedLanguagePos", 0);
		if (itemPos == 0) {
			if (selectedLanguage == 0) {
				lyricsView.setText(R.string.lyrics1_hindi);
				getSupportActionBar().setSubtitle((CharSequence) hindiLyrics.get(itemPos));
				} else {
				lyricsView.setText(R.string.lyrics1);
				getSupportActionBar().setSubtitle((CharSequence) englishLyrics.get(itemPos));
			}
			} else if (itemPos ==1) {
		    if (selectedLanguage == 0) {
			lyricsView.setText(R.string.lyrics2_hindi);
			getSupportActionBar().setSubtitle((CharSequence) hindiLyrics.get(itemPos));
			} else {
			lyricsView.setText(R.string.lyrics2);
			getSupportActionBar().setSubtitle((CharSequence) englishLyrics.get(itemPos));
		   } 
		} else if (itemPos==2) {
		    if (selectedLanguage == 0) {
			lyricsView.setText(R.string.lyrics3_hindi);
			getSupportActionBar().setSubtitle((CharSequence) hindiLyrics.get(itemPos));
			} else {
			lyricsView.setText(R.string.lyrics3);
			getSupportActionBar().setSubtitle((CharSequence) englishLyrics.get(itemPos));
		   } 
		} else if (itemPos==3) {
		    if (selectedLanguage == 0) {
			lyricsView.setText(R.string.lyrics4_hindi);
			getSupportActionBar().setSubtitle((CharSequence) hindiLyrics.get(itemPos));
			} else {
			lyricsView.setText(R.string.lyrics4);
			getSupportActionBar().setSubtitle((CharSequence) englishLyrics.get(itemPos));
		   } 	
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.fontLarge:
				// getTextSize returns pixels and setTextSize(float) takes sp, so the size is
				// divided by scaledDensity first: 48 px at 3.0 gives 16 sp, then 17 sp.
				float curSize = this.lyricsView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
				this.lyricsView.setTextSize(curSize + 1.0f);
				return true;
			case R.id.fontSmall:
				float curSize2 = this.lyricsView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
				// Stops at 1 sp, so repeated taps never push the size to zero or below.
				this.lyricsView.setTextSize(Math.max(curSize2 - 1.0f, 1.0f));
				return true;
			case R.id.lyrics:
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
				// Single-choice language list, preselected with the current language
				dialogBuilder.setTitle("Select Language");
				int checked = this.selectedLanguage;
				// The dialog gets no buttons and is not dismissed here; what a tap does is left to
				// this listener, which is given code 0 and this activity.
				OptionClickListener listener = new OptionClickListener(0, this);
				dialogBuilder.setSingleChoiceItems(this.languages, checked, listener);
				dialogBuilder.create().show();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_lyrics, menu);
		return super.onCreateOptionsMenu(menu);
	}
}
