/*
 * Exit confirmation handler: dismisses activity.exitDialog, sets that field to null, then finishes
 * the activity; exitDialog must be non-null when the click arrives.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

/**
 * Đóng View
 */
class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.exitDialog = null;
        activity.finish();
    }
}
