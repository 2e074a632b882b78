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

    public ItemClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.startActivity(new Intent(mainActivity, Player.class).putExtra("ITEM_POS", position));
                if (AdHolder.interstitialAd != null) {
                    ((MyApplication) mainActivity.getApplicationContext()).appOpenManager.skipNextAd = true;
                    AdHolder.interstitialAd.show(mainActivity);
                    return;
                }
                return;
            case 1:
                Context context = (Context) target;
                ((MyApplication) context.getApplicationContext()).appOpenManager.skipNextAd = true;
                String packageName = ((AppEntry) MainActivity.moreApps.get(position)).extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                // Limits the intent to the Play Store app; if it is not installed, the page opens
                // in whatever else shows it.
                intent.setPackage("com.android.vending");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(intent.setPackage(null));
                }
                return;
            default:
                return;
        }
    }
}
