// Stand-in for the ads SDK's full-screen interstitial: once loaded, show() opens a plain dialog
// naming its ad block.
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public final class OverlayController {
    public final Activity activity;
    public final String blockId;
    public boolean loaded;
    public Dialog dialog;

    public OverlayController(Activity activity, String blockId) {
        this.activity = activity;
        this.blockId = blockId;
    }

    public void show() {
        if (loaded) {
            dialog = new Dialog(activity);
            dialog.setTitle("Ad " + blockId);
            dialog.show();
        }
    }
}
