/*
 * Builds MainActivity the way a launch does, lets the main looper run whatever onCreate posted,
 * then prints the screen's state instead of asserting it. It reports the switch, the strength text
 * against the slider, which mode button is selected, whether the ad or its fallback is visible,
 * and whether a dialog is up.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and prints its main screen.
 * Run: mvn -q test -Dtest=LaunchMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainScreen {
    @Test
    public void launch() {
        // Unlike the setup() used by the other tests, this chain stops after resume, so the
        // activity is never made visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // the main thread's looper runs what the app posted, as it would on a phone
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar seekBar = activity.findViewById(R.id.filter_seekbar);
        System.out.println("Blue Light Filter, main screen");
        System.out.println("filter: " + (activity.filterOn ? "on" : "off"));
        // The text and the slider come from the same saved percentage, so the two numbers should
        // agree.
        System.out.println("strength: " + activity.percentText.getText() + " (slider at " + seekBar.getProgress() + " of " + seekBar.getMax() + ")");
        int[] modes = {R.id.first_mode_button, R.id.second_mode_button, R.id.third_mode_button};
        for (int id : modes) {
            Button mode = activity.findViewById(id);
            System.out.println("mode " + mode.getText() + (mode.isSelected() ? " [selected]" : ""));
        }
        System.out.println("ad: " + (activity.adContainer.getVisibility() == View.VISIBLE ? "shown" : "not shown")
                + ", fallback: " + (activity.adFallbackView.getVisibility() == View.VISIBLE ? "shown" : "not shown"));
        // With usage access denied, this reports the dialog that onCreate opened.
        System.out.println("dialog over the screen: " + (ShadowDialog.getLatestDialog() != null ? "yes" : "none"));
    }
}
