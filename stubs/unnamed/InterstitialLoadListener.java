// Stand-in for the ads SDK's interstitial load listener: marks its OverlayController loaded.
package unnamed;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class InterstitialLoadListener implements InterstitialAdLoader.Listener {
    public final OverlayController controller;
    public final byte code;

    public InterstitialLoadListener(OverlayController controller, byte code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public void onAdLoaded(AdRequest request) {
        controller.loaded = true;
    }
}
