package com.lorralin.bluelightfilter.bluelightmode;

import android.content.DialogInterface;

/**
 * Khi Clicked sẽ đặt lại giá trị hiển thị 5star rate dialog
 */
class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button stops the rate prompt, because which is ignored and false is always stored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPrefs.setPromptRate(activity, false);
    }
}
