/* Stand-in for the ad SDK's display helper: converts pixels to dp with the context's display density. */
package unnamed;

import android.content.Context;

public final class DisplayUtil {
    public static int toDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
