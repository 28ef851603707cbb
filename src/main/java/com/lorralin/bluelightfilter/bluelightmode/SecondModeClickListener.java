/*
 * Click handler that calls activity.selectMode(1), the middle index of the three mode listeners,
 * which use 0, 1 and 2.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

/**
 * Mode Second
 */
class SecondModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    SecondModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectMode(1);
    }
}
