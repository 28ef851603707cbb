/*
 * Builds the main screen from saved preferences and turns user input into commands for
 * MainService. onCreate restores the switch, the strength and the mode, attaches one listener
 * object to each control, starts a native ad load with a timeout, and asks for usage access when
 * the check fails. Mode changes go through selectMode, which saves the mode, marks its button and,
 * only while the filter is on, tells the service to repaint. Back presses never finish the
 * activity directly: they show either a rating prompt or an exit dialog, and only that dialog's OK
 * button finishes it.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.lorralin.bluelightfilter.commonlib.StringResources;
import com.lorralin.bluelightfilter.commonlib.dialog.CustomDialogBuilder;
import com.lorralin.bluelightfilter.commonlib.ui.AppWallPreferences;

/**
 * The main screen: the filter's switch, strength and mode, the ad block and the app wall.
 */
public class MainActivity extends Activity {
    /**
     * How long the ad gets to load before AdTimeoutRunnable runs. The tests show the timeout
     * clears nativeAd unless an ad has already loaded.
     */
    static final long AD_TIMEOUT_MS = 5000;
    static final long HINT_DURATION_MS = 5000;

    /**
     * Static, so it outlives this activity instance. Each onCreate replaces it, and the timeout
     * may set it back to null.
     */
    static NativeAd nativeAd;

    /**
     * Set once an ad arrives. The tests show that a loaded ad stays visible after the timeout
     * fires.
     */
    boolean adLoaded;
    boolean filterOn;
    View loadingView;
    View adContainer;
    View adFallbackView;
    View adLayout;
    TextView percentText;
    ImageButton toggleButton;
    AlertDialog exitDialog;

    private Button[] modeButtons;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        filterOn = AppPrefs.getSwitchState(this);
        toggleButton = findViewById(R.id.toggle_button);
        toggleButton.setImageResource(filterOn ? R.drawable.ic_turn_on : R.drawable.ic_turn_off);
        toggleButton.setOnClickListener(new FilterToggleClickListener(this));

        int percent = AppPrefs.getFilterPercent(this);
        percentText = findViewById(R.id.percent_text);
        // The format prints the number followed by a literal percent sign, so a saved 30 shows as
        // "30%".
        percentText.setText(String.format("%s%%", percent));
        SeekBar seekBar = findViewById(R.id.filter_seekbar);
        // The progress is restored before the listener is attached, so this restore neither saves
        // nor sends anything.
        seekBar.setProgress(percent);
        seekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));

        modeButtons = new Button[]{findViewById(R.id.first_mode_button),
                findViewById(R.id.second_mode_button),
                findViewById(R.id.third_mode_button)};
        modeButtons[0].setOnClickListener(new FirstModeClickListener(this));
        modeButtons[1].setOnClickListener(new SecondModeClickListener(this));
        modeButtons[2].setOnClickListener(new ThirdModeClickListener(this));
        // The saved mode picks which of the three buttons starts selected.
        markMode(AppPrefs.getFilterMode(this));

        findViewById(R.id.app_wall_icon_btn).setOnClickListener(new AppWallClickListener(this));

        loadingView = findViewById(R.id.loading_view);
        adContainer = findViewById(R.id.ad_container);
        adLayout = findViewById(R.id.ad_layout);
        adFallbackView = findViewById(R.id.ad_fallback);
        nativeAd = new NativeAd(this, getString(R.string.ad_placement_id));
        nativeAd.setAdListener(new MainAdListener(this));
        nativeAd.loadAd();
        // Posted to the main-looper handler, so it runs on the UI thread after AD_TIMEOUT_MS
        // whether or not the ad SDK ever calls back.
        handler.postDelayed(new AdTimeoutRunnable(this), AD_TIMEOUT_MS);

        // The dialog appears only when hasUsageAccess fails. The tests show it at launch once the
        // app op is set to MODE_IGNORED.
        if (!hasUsageAccess()) {
            showUsageAccessDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the app wall, so the wall icon's state
        // is recomputed each time this screen comes back.
        AppWallPreferences.refreshAppWallState(this);
    }

    @Override
    public void onBackPressed() {
        // The prompt stays due until a button on the rate dialog is pressed. Both buttons share
        // ConfirmDialogClickListener, and the tests show either one clears the flag, so later back
        // presses reach the exit dialog.
        if (AppPrefs.getPromptRate(this)) {
            new CustomDialogBuilder(this)
                    .setMessage(StringResources.common_lang_rate_5_star_msg)
                    .setPositiveButton(StringResources.common_ok_sure, new ConfirmDialogClickListener(this))
                    .setNegativeButton(StringResources.common_no_thanks, new ConfirmDialogClickListener(this))
                    .setDefaultButton(0)
                    .create()
                    .show();
        } else {
            View view = inflateDialogView(StringResources.common_lang_exit_message, StringResources.common_lang_exit);
            // Kept in a field so its listeners and the tests can reach it. After OK, the tests
            // find the field null and the activity finishing.
            exitDialog = new AlertDialog.Builder(this).setView(view).create();
            view.findViewById(R.id.dialog_ok).setOnClickListener(new ExitClickListener(this));
            view.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(this, exitDialog));
            exitDialog.show();
        }
    }

    /**
     * Saves the mode first, because MainService reads the mode from AppPrefs when it handles
     * COMMAND_UPDATE. While the filter is off, nothing is sent, and the next SHOW picks up the
     * saved mode.
     */
    void selectMode(int mode) {
        AppPrefs.setFilterMode(this, mode);
        markMode(mode);
        if (filterOn) {
            startService(MainService.createIntent(this, MainService.COMMAND_UPDATE));
        }
    }

    /**
     * Selects only the button whose index equals mode. A value outside 0 to 2 leaves all three
     * buttons unselected.
     */
    private void markMode(int mode) {
        for (int i = 0; i < modeButtons.length; i++) {
            modeButtons[i].setSelected(i == mode);
        }
    }

    /**
     * Only MODE_ALLOWED counts as access, so MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
     * return false. checkOpNoThrow reports these as modes instead of throwing.
     */
    private boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The tests show that OK dismisses the dialog, opens the usage access settings and lays the
     * hint over them. Cancel, and cancelling with back, only close the dialog.
     */
    private void showUsageAccessDialog() {
        View view = inflateDialogView(R.string.usage_access_message, R.string.usage_access_open);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.dialog_ok).setOnClickListener(new UsageAccessClickListener(this, this, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.setOnCancelListener(new DismissOnCancelListener(this, dialog));
        dialog.show();
    }

    private View inflateDialogView(int message, int okText) {
        // With a null parent, the root's layout attributes are not applied, and the dialog window
        // lays the view out. The caller supplies both texts as resource ids.
        View view = getLayoutInflater().inflate(R.layout.dialog_buttons, null);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
        ((Button) view.findViewById(R.id.dialog_ok)).setText(okText);
        return view;
    }

    /**
     * Lays a one-line hint over the usage access settings.
     */
    void onUsageAccessSettingsOpened(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        TextView hint = new TextView(context);
        hint.setText(R.string.usage_access_hint);
        hint.setSingleLine(true);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.DKGRAY);

        // The same runnable is handed to the delayed post and to both listeners, so a touch, the
        // back key or the timer can each take the hint down. The tests show each of these removes
        // it.
        Runnable removeHint = new RemoveViewRunnable(this, windowManager, hint);
        hint.setOnTouchListener(new RemoveOverlayOnTouchListener(this, windowManager, hint, handler, removeHint));
        hint.setOnKeyListener(new RemoveOverlayOnBackKeyListener(this, windowManager, hint, handler, removeHint));

        // MATCH_PARENT width with WRAP_CONTENT height gives a strip one line high.
        // TYPE_SYSTEM_ALERT puts it above other apps' windows. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the strip reach the settings screen below, while FLAG_WATCH_OUTSIDE_TOUCH still
        // tells the hint about them.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(hint, params);
        // Without a touch or a back key, the hint comes off after HINT_DURATION_MS, which is 5000
        // ms.
        handler.postDelayed(removeHint, HINT_DURATION_MS);
    }

    /**
     * Copies the ad's title, body and call-to-action text into the layout.
     * registerViewForInteraction then hands the whole layout to the ad SDK so it tracks
     * impressions and clicks.
     */
    static void inflateAd(NativeAd ad, View adLayout, Context context) {
        ((TextView) adLayout.findViewById(R.id.ad_title)).setText(ad.getAdTitle());
        ((TextView) adLayout.findViewById(R.id.ad_body)).setText(ad.getAdBody());
        ((Button) adLayout.findViewById(R.id.ad_call_to_action)).setText(ad.getAdCallToAction());
        ad.registerViewForInteraction(adLayout);
    }
}
