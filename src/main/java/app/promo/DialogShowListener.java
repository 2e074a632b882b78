/*
 * Replaces the positive button's click handling once the dialog is shown, because only then does
 * getButton return the button. Setting the listener on the button itself bypasses the dialog's
 * automatic dismiss on click.
 */
package app.promo;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.encode.ViewClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AppConfig owner;

    public DialogShowListener(AppConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface)
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new ViewClickListener(1, this));
    }
}
