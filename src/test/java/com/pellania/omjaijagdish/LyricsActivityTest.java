/*
 * Follows the Player's lyrics button to LyricsActivity and checks the lyrics screen. It covers the
 * text and subtitle in the stored language, switching language through the menu dialog (saved in
 * prefs and used by a later screen), and the font-size menu items, which change the text by one
 * scaled pixel per tap.
 */
package com.pellania.omjaijagdish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LyricsActivityTest {

    @Test
    public void lyricsInStoredLanguageSwitchAndFontSize() {
        ShadowChoreographer.setPaused(true); // the Player's endless glow
        // Every sound reports a 1000 ms duration, so the Player can be set up without real media
        // files.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent toPlayer = new Intent().putExtra("ITEM_POS", 2);
        Player player = Robolectric.buildActivity(Player.class, toPlayer).setup().get();
        player.findViewById(R.id.btnLyrics).performClick();
        Intent toLyrics = shadowOf(player).getNextStartedActivity();
        assertEquals(LyricsActivity.class.getName(), toLyrics.getComponent().getClassName());

        LyricsActivity lyrics = Robolectric.buildActivity(LyricsActivity.class, toLyrics).setup().get();
        // With no stored choice, language position 0 is used, so ITEM_POS 2 shows the
        // lyrics3_hindi text and its Devanagari title.
        assertEquals(lyrics.getString(R.string.lyrics3_hindi), lyrics.lyricsView.getText().toString());
        assertEquals("श्रीमन नारायण धून", lyrics.getSupportActionBar().getSubtitle());

        shadowOf(lyrics).clickMenuItem(R.id.lyrics);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(0, languages.getCheckedItemPosition());
        // Choosing position 1 stores it under selectedLanguagePos and changes the text and
        // subtitle at once, without reopening the screen.
        languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
        assertEquals(1, lyrics.prefs.getInt("selectedLanguagePos", -1));
        assertEquals(lyrics.getString(R.string.lyrics3), lyrics.lyricsView.getText().toString());
        assertEquals("Shriman Narayan Dhun", lyrics.getSupportActionBar().getSubtitle());

        // Pixel sizes are divided by scaledDensity to compare in sp. Large adds 1 and two smalls
        // take 2 away, ending 1 below the start, with 0.01 allowed for float rounding.
        float scaled = lyrics.getResources().getDisplayMetrics().scaledDensity;
        float size = lyrics.lyricsView.getTextSize() / scaled;
        shadowOf(lyrics).clickMenuItem(R.id.fontLarge);
        assertEquals(size + 1, lyrics.lyricsView.getTextSize() / scaled, 0.01);
        shadowOf(lyrics).clickMenuItem(R.id.fontSmall);
        shadowOf(lyrics).clickMenuItem(R.id.fontSmall);
        assertEquals(size - 1, lyrics.lyricsView.getTextSize() / scaled, 0.01);

        // the stored language holds for the next screen
        LyricsActivity next = Robolectric.buildActivity(LyricsActivity.class, toLyrics).setup().get();
        assertEquals(lyrics.getString(R.string.lyrics3), next.lyricsView.getText().toString());
    }
}
