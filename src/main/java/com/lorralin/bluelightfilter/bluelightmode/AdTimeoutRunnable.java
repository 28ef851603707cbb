/*
 * Fallback for a native ad that loads too slowly: when run while activity.adLoaded is still false,
 * it stops and hides the loading view, destroys and clears the static MainActivity.nativeAd, hides
 * the ad container and shows adFallbackView; if the ad already loaded it does nothing.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

/**
 * Đóng ads nếu ads chưa load xong.
 */
class AdTimeoutRunnable implements Runnable {
    final MainActivity activity;

    AdTimeoutRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.adLoaded){
            if (activity.loadingView != null){
                activity.loadingView.clearAnimation();
                activity.loadingView.setVisibility(View.GONE);
            }

            // Clearing the static field makes MainAdListener ignore any later callback for this
            // ad, since it acts only when nativeAd == ad.
            if (MainActivity.nativeAd != null){
                MainActivity.nativeAd.destroy();
                MainActivity.nativeAd = null;
            }

            if (activity.adContainer != null){
                activity.adContainer.setVisibility(View.GONE);
            }

            if (activity.adFallbackView != null){
                activity.adFallbackView.setVisibility(View.VISIBLE);
            }
        }
    }
}
