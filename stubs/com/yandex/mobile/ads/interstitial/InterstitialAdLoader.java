// Stand-in for the Yandex Mobile Ads SDK's interstitial loader: fetches nothing and tells the
// listener at once that the requested ad is loaded.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

public final class InterstitialAdLoader {
    public final Context context;

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequest request, Listener listener) {
        listener.onAdLoaded(request);
    }

    public interface Listener {
        void onAdLoaded(AdRequest request);
    }
}
