/*
 * Opens the app wall: a click starts AppWallListActivity from the held MainActivity with a plain
 * explicit Intent, with no extras and no result expected.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.content.Intent;
import android.view.View;

import com.lorralin.bluelightfilter.commonlib.ui.AppWallListActivity;

/**
 * Mở App Wall
 */
class AppWallClickListener implements View.OnClickListener {
    final MainActivity activity;

    AppWallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AppWallListActivity.class));
    }
}
