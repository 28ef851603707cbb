/*
 * Applies user moves of the filter seek bar: each change is saved as the filter percent and shown
 * in percentText, and, only while activity.filterOn is true, an update command is started on
 * MainService.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.content.Intent;
import android.widget.SeekBar;

class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    FilterSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
        // Changes made by code report byUser false and are skipped, so setting the bar
        // programmatically saves and sends nothing.
        if (byUser) {
            AppPrefs.setFilterPercent(activity, progress);
            // Progress 40 is shown as "40%", the %% giving a literal percent sign.
            activity.percentText.setText(String.format("%s%%", progress));
            if (activity.filterOn) {
                Intent i = MainService.createIntent(activity, MainService.COMMAND_UPDATE);
                activity.startService(i);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
