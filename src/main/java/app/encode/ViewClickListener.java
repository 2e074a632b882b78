package app.encode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.promo.DialogShowListener;

/**
 * Kind 1 is the forced-update dialog's "Update" button: it opens the store page of the update's
 * package and, being a View listener, leaves the dialog open.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // Kind 1's target must be a DialogShowListener, or the cast throws.
                DialogShowListener listener = (DialogShowListener) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + listener.owner.packageName));
                // The Play Store app is tried first; when it is missing, the retry clears the
                // package so any app that handles the link can open it.
                intent.setPackage("com.android.vending");
                try {
                    listener.owner.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    listener.owner.context.startActivity(intent.setPackage(null));
                }
                break;
            default:
                break;
        }
    }
}
