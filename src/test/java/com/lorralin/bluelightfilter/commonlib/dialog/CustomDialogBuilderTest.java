/*
 * Builds a two-button CustomDialog from string resources, then checks its message, that the unused
 * neutral button is hidden, the background and text colour each button gets, and that a tap
 * reports the button and dismisses the dialog.
 */
package com.lorralin.bluelightfilter.commonlib.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorralin.bluelightfilter.commonlib.ColorResources;
import com.lorralin.bluelightfilter.commonlib.DrawableResources;
import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogBuilderTest {
    @Test
    public void dialogShowsItsButtonsStylesTheDefaultAndReportsTheTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> taps = new ArrayList<>();
        // Records the which argument of each tap, so the assertion can check both the button and
        // the number of calls.
        DialogInterface.OnClickListener listener = (dialog, which) -> taps.add(which);
        CustomDialog dialog = new CustomDialogBuilder(activity)
                .setMessage("Rate us?")
                .setPositiveButton(StringResources.common_ok_sure, listener)
                .setNegativeButton(StringResources.common_no_thanks, listener)
                .setDefaultButton(2)
                .create();
        dialog.show();

        assertEquals("Rate us?", ((TextView) dialog.findViewById(IdResources.dlg_msg)).getText().toString());
        // Only positive and negative buttons were set, so the neutral button stays hidden.
        assertEquals(View.GONE, dialog.findViewById(IdResources.neutralButton).getVisibility());
        Button positive = dialog.findViewById(IdResources.positiveButton);
        Button negative = dialog.findViewById(IdResources.negativeButton);
        // The text comes from the common_ok_sure resource set above.
        assertEquals("OK, sure", positive.getText().toString());
        assertEquals(DrawableResources.common_dlg_btn_white_sel, shadowOf(positive.getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(ColorResources.custom_dialog_white_button_color), positive.getCurrentTextColor());
        assertEquals(DrawableResources.common_dlg_btn_green_sel, shadowOf(negative.getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(ColorResources.custom_dialog_green_button_color), negative.getCurrentTextColor());

        negative.performClick();
        // Exactly one tap was reported, as BUTTON_NEGATIVE, and the dialog closed itself
        // afterwards.
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE), taps);
        assertFalse(dialog.isShowing());
    }
}
