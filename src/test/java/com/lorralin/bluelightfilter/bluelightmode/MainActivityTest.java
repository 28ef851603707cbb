/*
 * Drives MainActivity under Robolectric and checks what each control saves to AppPrefs and which
 * commands it sends to MainService. It also covers how the ad area falls back, how the back key
 * moves from the rating prompt to the exit dialog, and the usage access dialog with its timed
 * hint. Each test starts from a fresh application, so AppPrefs holds its defaults unless the test
 * sets values before launch. Started services and activities are taken one at a time from the
 * shadow's queue, not actually run.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.dialog.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        // setup() runs create, start, postCreate, resume and visible, so the ad load, the timeout
        // post and the usage check have all happened by the time it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private int commandOf(Intent intent) {
        // Fails unless the intent targets MainService. A 0 result means the intent carried no
        // command.
        assertEquals(MainService.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra(MainService.EXTRA_COMMAND, 0);
    }

    private List<View> windowViews() {
        // Lists every view added through the window manager, which includes the usage access hint.
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void mainScreenShowsSavedState() {
        // Set before launch because onCreate reads these values only once.
        AppPrefs.setSwitchState(context, true);
        AppPrefs.setFilterPercent(context, 30);
        AppPrefs.setFilterMode(context, 2);
        MainActivity activity = launch();

        assertTrue(activity.filterOn);
        assertEquals(R.drawable.ic_turn_on, shadowOf(activity.toggleButton.getDrawable()).getCreatedFromResId());
        assertEquals(30, ((SeekBar) activity.findViewById(R.id.filter_seekbar)).getProgress());
        assertEquals("30%", activity.percentText.getText().toString());
        assertFalse(activity.findViewById(R.id.first_mode_button).isSelected());
        assertFalse(activity.findViewById(R.id.second_mode_button).isSelected());
        assertTrue(activity.findViewById(R.id.third_mode_button).isSelected());
    }

    @Test
    public void toggleModeAndPercentDriveTheService() {
        MainActivity activity = launch();

        // The first click turns the default "off" to on. Each later step takes exactly one
        // started-service intent, so these steps must stay in this order.
        activity.toggleButton.performClick();
        assertTrue(AppPrefs.getSwitchState(context));
        assertEquals(R.drawable.ic_turn_on, shadowOf(activity.toggleButton.getDrawable()).getCreatedFromResId());
        assertEquals(MainService.COMMAND_SHOW, commandOf(shadowOf(activity).getNextStartedService()));

        activity.findViewById(R.id.second_mode_button).performClick();
        assertEquals(1, AppPrefs.getFilterMode(context));
        assertFalse(activity.findViewById(R.id.first_mode_button).isSelected());
        assertTrue(activity.findViewById(R.id.second_mode_button).isSelected());
        assertEquals(MainService.COMMAND_UPDATE, commandOf(shadowOf(activity).getNextStartedService()));

        SeekBar seekBar = activity.findViewById(R.id.filter_seekbar);
        // Calls the listener directly with fromUser true, since setProgress would report a change
        // that did not come from the user.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 80, true);
        assertEquals(80, AppPrefs.getFilterPercent(context));
        assertEquals("80%", activity.percentText.getText().toString());
        assertEquals(MainService.COMMAND_UPDATE, commandOf(shadowOf(activity).getNextStartedService()));

        activity.toggleButton.performClick();
        assertFalse(activity.filterOn);
        assertEquals(R.drawable.ic_turn_off, shadowOf(activity.toggleButton.getDrawable()).getCreatedFromResId());
        assertEquals(MainService.COMMAND_HIDE, commandOf(shadowOf(activity).getNextStartedService()));
    }

    @Test
    public void seekBarActsOnlyOnTheUsersChangeAndStartsTheServiceOnlyWhileOn() {
        MainActivity activity = launch();
        SeekBar seekBar = activity.findViewById(R.id.filter_seekbar);

        // A programmatic change arrives with fromUser false, so nothing is saved and the text
        // keeps the default 50%.
        seekBar.setProgress(70);
        assertEquals(50, AppPrefs.getFilterPercent(context));
        assertEquals("50%", activity.percentText.getText().toString());

        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 20, true);
        assertEquals(20, AppPrefs.getFilterPercent(context));
        // The filter is still off, so saving the strength sends no command.
        assertNull(shadowOf(activity).getNextStartedService());

        activity.findViewById(R.id.third_mode_button).performClick();
        assertEquals(2, AppPrefs.getFilterMode(context));
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void adFallbackShowsWhenNoAdLoads() {
        MainActivity activity = launch();
        assertNotNull(MainActivity.nativeAd);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.adFallbackView.getVisibility());

        // Moves the main looper's clock forward by the timeout so AdTimeoutRunnable runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.AD_TIMEOUT_MS));
        assertNull(MainActivity.nativeAd);
        assertEquals(View.VISIBLE, activity.adFallbackView.getVisibility());
    }

    @Test
    public void adTimeoutAfterALoadLeavesTheAdShowing() {
        MainActivity activity = launch();
        // Simulates a successful load by calling the listener directly with the current ad.
        new MainAdListener(activity).onAdLoaded(MainActivity.nativeAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.AD_TIMEOUT_MS));

        assertTrue(activity.adLoaded);
        assertNotNull(MainActivity.nativeAd);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.GONE, activity.adFallbackView.getVisibility());
    }

    @Test
    public void backKeyAsksForARatingThenOffersToExit() {
        MainActivity activity = launch();

        // The prompt defaults to due, so the first back press shows the rating dialog.
        activity.onBackPressed();
        CustomDialog rate = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.common_lang_rate_5_star_msg),
                ((TextView) rate.findViewById(IdResources.dlg_msg)).getText().toString());
        assertEquals(context.getString(R.string.common_ok_sure),
                ((Button) rate.findViewById(IdResources.positiveButton)).getText().toString());
        rate.findViewById(IdResources.positiveButton).performClick();
        assertFalse(AppPrefs.getPromptRate(context));

        activity.onBackPressed();
        AlertDialog exit = activity.exitDialog;
        assertTrue(exit.isShowing());
        assertEquals(context.getString(R.string.common_lang_exit_message),
                ((TextView) exit.findViewById(R.id.dialog_message)).getText().toString());
        // Cancel only closes the dialog. The activity keeps running.
        exit.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The third press builds a new exit dialog, and its OK finishes the activity.
        activity.exitDialog.findViewById(R.id.dialog_ok).performClick();
        assertNull(activity.exitDialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noThanksAlsoStopsTheRatePrompt() {
        MainActivity activity = launch();
        activity.onBackPressed();
        // The negative button also clears the prompt, so the next back press goes straight to the
        // exit dialog.
        ShadowDialog.getLatestDialog().findViewById(IdResources.negativeButton).performClick();

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
    }

    private View openUsageAccessSettings() {
        // Forces MODE_IGNORED so that hasUsageAccess fails and launch opens the dialog.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The hint is the most recently added window view.
        View hint = windowViews().get(windowViews().size() - 1);
        assertEquals(context.getString(R.string.usage_access_hint), ((TextView) hint).getText().toString());
        return hint;
    }

    @Test
    public void usageAccessDialogOpensSettingsWithAHintThatGoesAway() {
        View hint = openUsageAccessSettings();
        // Advancing 5000 ms runs the delayed removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.HINT_DURATION_MS));
        assertFalse(windowViews().contains(hint));
    }

    @Test
    public void usageAccessHintGoesAtOnceOnATouchOrTheBackKey() {
        View hint = openUsageAccessSettings();
        // A bare ACTION_DOWN is enough to remove the hint. The back-key case then needs a fresh
        // hint from a new launch.
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(windowViews().contains(hint));

        hint = openUsageAccessSettings();
        hint.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(windowViews().contains(hint));
    }

    @Test
    public void usageAccessDialogIsNotShownWithAccess() {
        // The app op is left unset here, so the check passes and no dialog opens.
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
