/*
 * Click handler that calls activity.selectMode(2), the highest index of the three mode listeners,
 * which use 0 to 2.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

/**
 * Mode Third
 */
class ThirdModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirdModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectMode(2);
    }
}
