/*
 * Keeps at most one full-screen, untouchable coloured View in the window manager and drives it
 * from commands carried in start intents. SHOW adds the view if it is absent and then paints it.
 * UPDATE repaints an existing view, and HIDE removes the view and stops the service; onDestroy
 * also removes it. The colour and alpha are read from AppPrefs on every paint, so a caller saves a
 * setting before sending UPDATE.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

/**
 * Draws the filter: a full-screen coloured View over every app.
 */
public class MainService extends Service {
    static final String EXTRA_COMMAND = "command";
    static final int COMMAND_SHOW = 2;
    static final int COMMAND_HIDE = 3;
    static final int COMMAND_UPDATE = 4;
    // opacity at 100%, low enough that the screen stays readable
    static final int MAX_ALPHA = 180;
    /**
     * Indexed by the saved mode, so modes 0, 1 and 2 map to these three colours in order.
     */
    private static final int[] MODE_COLORS = {R.color.filter_first_mode,
            R.color.filter_second_mode, R.color.filter_third_mode};

    private View overlay;

    static Intent createIntent(Context context, int command) {
        return new Intent(context, MainService.class).putExtra(EXTRA_COMMAND, command);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra reads as 0, which matches no case. The service then just returns,
        // without starting or stopping anything.
        switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
            case COMMAND_SHOW:
                showOverlay();
                break;
            case COMMAND_HIDE:
                removeOverlay();
                stopSelf();
                break;
            case COMMAND_UPDATE:
                applyColor();
                break;
        }
        // The system will not recreate the service with a null intent after killing it. A killed
        // filter stays off until the activity sends SHOW again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        removeOverlay();
        super.onDestroy();
    }

    private void showOverlay() {
        // The null check makes a repeated SHOW repaint the existing view instead of stacking a
        // second one.
        if (overlay == null) {
            overlay = new View(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            getWindowManager().addView(overlay, params);
        }
        applyColor();
    }

    private void applyColor() {
        // UPDATE before any SHOW, or after HIDE, does nothing.
        if (overlay == null) {
            return;
        }
        int color = getResources().getColor(MODE_COLORS[AppPrefs.getFilterMode(this)]);
        // Integer arithmetic: 50% gives 50*180/100 = 90, 100% gives 180, and 0% gives 0, which is
        // a fully transparent view.
        int alpha = AppPrefs.getFilterPercent(this) * MAX_ALPHA / 100;
        // Keeps the mode colour's red, green and blue but replaces its own alpha with the computed
        // one.
        overlay.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    private void removeOverlay() {
        if (overlay != null) {
            getWindowManager().removeView(overlay);
            // Clearing the field means HIDE followed by onDestroy removes the view only once.
            overlay = null;
        }
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getSystemService(WINDOW_SERVICE);
    }
}
