/*
 * Touch handler for an overlay view: any touch removes the view from the WindowManager and cancels
 * the given runnable on the handler, so the first touch dismisses the overlay.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Xóa overlay khi chạm vào chỗ bất kỳ
 */
class RemoveOverlayOnTouchListener implements View.OnTouchListener {
    final MainActivity activity;
    final WindowManager windowManager;
    final View view;
    final Handler handler;
    final Runnable runnable;

    RemoveOverlayOnTouchListener(MainActivity activity, WindowManager windowManager, View view, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.windowManager = windowManager;
        this.view = view;
        this.handler = handler;
        this.runnable = runnable;
    }

    /**
     * The lint check is silenced because onTouch consumes events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        try{
            windowManager.removeView(view);
            // Skipped if removeView throws, so the runnable then stays scheduled.
            handler.removeCallbacks(runnable);
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Returns true for every event, so touches are consumed here even after the view is gone.
        return true;
    }
}
