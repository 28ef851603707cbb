/*
 * On cancel, dismisses the AlertDialog stored at construction, not the DialogInterface argument it
 * is handed; the two are the same object only when this listener is set on that dialog.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DismissOnCancelListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.dismiss();
    }
}
