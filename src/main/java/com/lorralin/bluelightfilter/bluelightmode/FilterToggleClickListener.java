/*
 * Flips the filter on each click: the saved switch state is read and inverted, stored in both
 * activity.filterOn and the prefs, the toggle icon is swapped to match, and MainService is started
 * with a show or hide command.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.content.Intent;
import android.view.View;

/**
 * On/Off Filter handler
 */
class FilterToggleClickListener implements View.OnClickListener {
    final MainActivity activity;

    FilterToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The new state is derived from the prefs value, not from activity.filterOn, so if the two
        // ever differ the prefs value wins.
        boolean isOn = AppPrefs.getSwitchState(activity);
        // update state
        activity.filterOn = !isOn;
        AppPrefs.setSwitchState(activity, activity.filterOn);
        // show
        activity.toggleButton.setImageResource(activity.filterOn ? R.drawable.ic_turn_on : R.drawable.ic_turn_off);
        // toggle service
        Intent i = MainService.createIntent(activity, activity.filterOn ? MainService.COMMAND_SHOW : MainService.COMMAND_HIDE);
        activity.startService(i);
    }
}
