/* Stand-in for the ad SDK's logger: writes errors to the Android log. */
package unnamed;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
