// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
// There is no ad server: loadAd reports an error to its listener on the main thread,
// so no ad is ever loaded and its title, body and call to action stay empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
    private AdListener listener;

    /**
     * The placement id is ignored here, while the real SDK requests ads for it.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(this::reportNoAd);
    }

    private void reportNoAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    public void destroy() {
        listener = null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public void registerViewForInteraction(View view) {
        // no ad is shown, so there is nothing to click
    }

    public void unregisterView() {
    }
}
