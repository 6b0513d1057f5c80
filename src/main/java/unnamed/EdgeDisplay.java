/*
 * Lets a screen draw behind the system bars; the insets listener then pads its root view.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class EdgeDisplay {
    public static void enable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(false);
        }
    }
}
