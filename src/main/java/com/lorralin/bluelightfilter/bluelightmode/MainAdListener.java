/*
 * Handles native ad results: both callbacks first stop and hide the loading view, then act only
 * for the ad held in the static MainActivity.nativeAd. A load swaps the fallback for the ad
 * container, re-inflates the ad into adLayout and sets adLoaded; an error hides the container and
 * shows the fallback.
 */
package com.lorralin.bluelightfilter.bluelightmode;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook Ads Listener
 */
class MainAdListener implements com.facebook.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.loadingView != null){
            activity.loadingView.clearAnimation();
            activity.loadingView.setVisibility(View.GONE);
        }

        // The identity check drops callbacks for an ad that has been cleared or replaced, such as
        // after AdTimeoutRunnable destroys it.
        if (MainActivity.nativeAd != null && MainActivity.nativeAd == ad) {
            try{
                activity.adFallbackView.setVisibility(View.GONE);
                activity.adContainer.setVisibility(View.VISIBLE);
                MainActivity.nativeAd.unregisterView();
                MainActivity.inflateAd(MainActivity.nativeAd, activity.adLayout, activity);
                // Set only after inflateAd returns; if any step throws, adLoaded stays false,
                // which is the condition AdTimeoutRunnable checks before falling back.
                activity.adLoaded = true;
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (activity.loadingView != null){
            activity.loadingView.clearAnimation();
            activity.loadingView.setVisibility(View.GONE);
        }

        if (MainActivity.nativeAd != null && MainActivity.nativeAd == ad) {
            activity.adContainer.setVisibility(View.GONE);
            activity.adFallbackView.setVisibility(View.VISIBLE);
        }
    }
}
