/*
 * Runs MainService with the intents MainActivity actually starts and checks the full-screen
 * overlay that results. The first test follows the service through show, a mode change, a strength
 * change and hide. The second checks that destroying the service also removes the overlay. Colours
 * are compared against the same alpha formula the service uses, and only TYPE_SYSTEM_OVERLAY
 * windows are counted.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<View> overlays() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        // Filtering by window type keeps other window-manager views out of the count.
        return windowManager.getViews().stream().filter(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY).collect(Collectors.toList());
    }

    private int overlayColor() {
        // Reads the colour of the first overlay, so it assumes at least one overlay exists.
        return ((ColorDrawable) overlays().get(0).getBackground()).getColor();
    }

    private int filterColor(int colorId, int percent) {
        int color = context.getColor(colorId);
        // Mirrors MainService.applyColor. At 100% the alpha is 100*180/100 = 180.
        return Color.argb(percent * MainService.MAX_ALPHA / 100, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Test
    public void filterOverlayFollowsTheSwitchPercentAndMode() {
        AppPrefs.setFilterMode(context, 1);
        AppPrefs.setFilterPercent(context, 100);
        // The mode and strength are saved before launch, so the first SHOW paints the second
        // colour at full strength.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.toggleButton.performClick();
        Intent on = shadowOf(activity).getNextStartedService();
        // The service is built from the intent the toggle started, then created and given its
        // first command.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class, on).create().startCommand(0, 1);
        assertEquals(1, overlays().size());
        int passThrough = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // Masking with both flags and comparing the result to them proves that both are set, so
        // the overlay takes no focus and no touches.
        assertEquals(passThrough, ((WindowManager.LayoutParams) overlays().get(0).getLayoutParams()).flags & passThrough);
        assertEquals(filterColor(R.color.filter_second_mode, 100), overlayColor());

        activity.findViewById(R.id.third_mode_button).performClick();
        // The mode button starts UPDATE only because the filter is on.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        assertEquals(filterColor(R.color.filter_third_mode, 100), overlayColor());

        AppPrefs.setFilterPercent(context, 0);
        // The percentage is changed directly in AppPrefs, then UPDATE is sent by hand, since no
        // control was touched.
        service.withIntent(MainService.createIntent(activity, MainService.COMMAND_UPDATE)).startCommand(0, 3);
        // At 0% the alpha byte is zero, so only the alpha is compared.
        assertEquals(Color.TRANSPARENT, overlayColor() & 0xFF000000);

        activity.toggleButton.performClick();
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 4);
        assertTrue(overlays().isEmpty());
        // HIDE both removes the overlay and makes the service stop itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void destroyingTheServiceRemovesTheOverlay() {
        ServiceController<MainService> service = Robolectric.buildService(MainService.class,
                MainService.createIntent(context, MainService.COMMAND_SHOW)).create().startCommand(0, 1);
        assertEquals(1, overlays().size());
        // onDestroy alone removes the overlay, without any HIDE command.
        service.destroy();
        assertTrue(overlays().isEmpty());
    }
}
