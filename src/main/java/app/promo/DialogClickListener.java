package app.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 0 finishes the owner's context, which must be an Activity. Kind 1 only closes the dialog.
 * Any other kind opens the store page for the owner's packageName.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AppConfig owner;

    public DialogClickListener(AppConfig owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((Activity) owner.context).finish();
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                // Open the app's Play Store page
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + owner.packageName));
                // Restricts the intent to the Play Store app; if that app is missing, the page
                // opens in whatever else shows it.
                intent.setPackage("com.android.vending");
                try {
                    owner.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    owner.context.startActivity(intent.setPackage(null));
                }
                dialog.cancel();
                break;
        }
    }
}
