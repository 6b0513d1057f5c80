/*
 * Hands a screen's root view the listener that applies the window insets to it.
 */
package unnamed;

import android.view.View;

public final class InsetsHelper {
    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
