/*
 * Opens the system usage access settings screen from a dialog button, then calls
 * activity.onUsageAccessSettingsOpened with the stored context and dismisses the dialog.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class UsageAccessClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Context context;
    final AlertDialog dialog;

    UsageAccessClickListener(MainActivity activity, Context context, AlertDialog dialog) {
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);

        // If starting the settings activity throws, for example when nothing handles the action,
        // the error is printed and the callback and dismiss below still run.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.onUsageAccessSettingsOpened(context);
        dialog.dismiss();
    }
}
