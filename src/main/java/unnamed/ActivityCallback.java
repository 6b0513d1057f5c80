/*
 * Each screen's backHandler: holds the screen it belongs to and the code it was made with.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallback {
    public final Activity activity;
    public final byte code;

    public ActivityCallback(Activity activity, byte code) {
        this.activity = activity;
        this.code = code;
    }
}
