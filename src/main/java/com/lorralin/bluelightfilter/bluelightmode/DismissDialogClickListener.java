/*
 * Click handler that dismisses the AlertDialog given to its constructor, whichever view was
 * clicked; that dialog must be non-null.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
