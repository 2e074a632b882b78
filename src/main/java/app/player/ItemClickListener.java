package app.player;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AppEntry;
import app.promo.AdHolder;

import com.pellania.omjaijagdish.MainActivity;
import com.pellania.omjaijagdish.MyApplication;
import com.pellania.omjaijagdish.Player;

/**
 * The kind fixes whether the target is cast to MainActivity; other kinds do nothing.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    // 0: open the player, 1: open an app in the store, otherwise nothing
    public final int kind;
    public final KeyEvent.Callback target;

    public ItemClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                MainActivity mainActivity = (MainActivity) callback;
                Intent putExtra = new Intent(mainActivity, Player.class).putExtra("ITEM_POS", i);
                mainActivity.startActivity(putExtra);
                if (AdHolder.interstitialAd != null) {
                    ((MyApplication) mainActivity.getApplicationContext()).appOpenManager.skipNextAd = true;
                    AdHolder.interstitialAd.show(mainActivity);
                    return;
                }
                return;
            case 1:
                Context mainActivity2 = (MainActivity) callback;
                ((MyApplication) mainActivity2.getApplicationContext()).appOpenManager.skipNextAd = true;
                String n = ((AppEntry) MainActivity.moreApps.get(i)).extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + n));
                // Limits the intent to the Play Store app; if it is not installed, the page opens
                // in whatever else shows it.
                intent.setPackage("com.android.vending");
                try {
                    mainActivity2.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    mainActivity2.startActivity(intent.setPackage(null));
                }
                return;
            default:
                return;
        }
    }
}
