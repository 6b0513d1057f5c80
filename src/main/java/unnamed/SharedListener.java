/*
 * Codes 13, 14, 18 and 21 pad a screen's root view by the system-bar insets; code 20 listens to
 * the review flow's launch task, which needs nothing done when it completes.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class SharedListener implements View.OnApplyWindowInsetsListener, FlowTask.Listener {
    public final byte code;

    public SharedListener(byte code) {
        this.code = code;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }

    @Override
    public void onComplete(FlowTask task) {
    }
}
