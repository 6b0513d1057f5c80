// Stand-in for the ads SDK's banner: load() puts a plain banner naming its ad block in the frame.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BannerLoader {
    public final Activity activity;
    public final String blockId;
    public final FrameLayout frame;

    public BannerLoader(Activity activity, String blockId, FrameLayout frame) {
        this.activity = activity;
        this.blockId = blockId;
        this.frame = frame;
    }

    public void load() {
        TextView banner = new TextView(activity);
        banner.setText("Ad " + blockId);
        frame.addView(banner);
    }
}
