/*
 * Back-key handler for an overlay view: on the Back key it removes the view from the WindowManager
 * and cancels the given runnable on the handler.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Xóa overlay nếu ấn vào BackKey
 */
class RemoveOverlayOnBackKeyListener implements View.OnKeyListener {
    final MainActivity activity;
    final WindowManager windowManager;
    final View view;
    final Handler handler;
    final Runnable runnable;

    RemoveOverlayOnBackKeyListener(MainActivity activity, WindowManager windowManager, View view, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.windowManager = windowManager;
        this.view = view;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checks only the key code, not the action, so a down and an up event of Back each attempt
        // the removal.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try{
                windowManager.removeView(view);
                // Runs only if removeView succeeds; if removeView throws, the runnable stays
                // scheduled.
                handler.removeCallbacks(runnable);
            }catch(Exception e) {
                e.printStackTrace();
            }
        }

        // Always false, so the event is never consumed here and other handlers still receive it.
        return false;
    }
}
