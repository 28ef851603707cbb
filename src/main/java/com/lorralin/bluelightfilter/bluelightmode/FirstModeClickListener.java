/*
 * Click handler that selects mode 0 on the activity; SecondModeClickListener and
 * ThirdModeClickListener pass 1 and 2.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

/**
 * Mode First
 */
class FirstModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    FirstModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMode(0);
    }
}
