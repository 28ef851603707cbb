/*
 * Timed removal of an overlay view: run detaches the view from the WindowManager; if that fails,
 * for example because a touch or Back listener already removed it, the exception is caught and
 * printed.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;
import android.view.WindowManager;

/**
 * Xóa View khi hết timeOut
 */
class RemoveViewRunnable implements Runnable{
    final MainActivity activity;
    final WindowManager windowManager;
    final View view;

    RemoveViewRunnable(MainActivity activity, WindowManager windowManager, View view) {
        this.activity = activity;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public void run() {
        try{
            windowManager.removeView(view);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
