/*
 * Back-press callback of a BackStackManager. enabled says whether it takes back presses; setting
 * it through setEnabled runs enabledChangedCallback so the dispatcher it was added to updates.
 * cancellables holds its registrations with dispatchers.
 */
package unnamed;

import androidx.activity.LifecycleOnBackPressedCancellable;

import java.util.ArrayList;
import java.util.List;

public final class BackCallback {
    public final BackStackManager owner;
    public final List<LifecycleOnBackPressedCancellable> cancellables = new ArrayList<>();
    public boolean enabled;
    public MethodReference enabledChangedCallback;

    public BackCallback(BackStackManager owner) {
        this.owner = owner;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.run();
        }
    }
}
