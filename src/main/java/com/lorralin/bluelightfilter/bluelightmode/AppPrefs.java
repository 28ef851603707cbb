/*
 * Reads and writes the filter's state in one private SharedPreferences file: whether it is on, its
 * strength, its colour mode and whether the rating prompt is still due. Every accessor is static
 * and takes a Context, so the activity, the service and the tests all see the same values. Each
 * setter uses apply(), which updates the in-memory copy at once and writes to disk in the
 * background.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings.
 */
class AppPrefs {
    private static final String PREF_NAME = "blue_light_filter";
    private static final String KEY_SWITCH_STATE = "switch_state";
    private static final String KEY_FILTER_PERCENT = "filter_percent";
    private static final String KEY_FILTER_MODE = "filter_mode";
    private static final String KEY_PROMPT_RATE = "prompt_rate";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    static boolean getSwitchState(Context context) {
        return prefs(context).getBoolean(KEY_SWITCH_STATE, false);
    }

    static void setSwitchState(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_SWITCH_STATE, on).apply();
    }

    static int getFilterPercent(Context context) {
        // Defaults to 50 when never saved. No range is enforced here, and MainService reads the
        // value as a percentage of its maximum opacity.
        return prefs(context).getInt(KEY_FILTER_PERCENT, 50);
    }

    static void setFilterPercent(Context context, int percent) {
        prefs(context).edit().putInt(KEY_FILTER_PERCENT, percent).apply();
    }

    static int getFilterMode(Context context) {
        // Defaults to 0, the first mode. MainService uses this value as an index into its three
        // colours, so only 0 to 2 are usable.
        return prefs(context).getInt(KEY_FILTER_MODE, 0);
    }

    static void setFilterMode(Context context, int mode) {
        prefs(context).edit().putInt(KEY_FILTER_MODE, mode).apply();
    }

    static boolean getPromptRate(Context context) {
        return prefs(context).getBoolean(KEY_PROMPT_RATE, true);
    }

    static void setPromptRate(Context context, boolean prompt) {
        prefs(context).edit().putBoolean(KEY_PROMPT_RATE, prompt).apply();
    }
}
