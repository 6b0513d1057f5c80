/*
 * A fragment-manager-like back stack. Entries added wait as pending actions until
 * execPendingActions commits them; backCallback is enabled while anything is pending or stacked,
 * so back presses reach popBackStackImmediate, and disabled when the back stack is empty.
 * dispatcher receives a press the callback finds nothing to pop for.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;

public final class BackStackManager {
    public final OnBackPressedDispatcher dispatcher;
    public final BackCallback backCallback = new BackCallback(this);
    public final ArrayList<String> backStack = new ArrayList<>();
    private final ArrayList<String> pending = new ArrayList<>();

    public BackStackManager(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addToBackStack(String name) {
        pending.add(name);
        updateBackCallback();
    }

    // allowStateLoss is taken for the caller's sake: no saved state exists here to lose.
    public void execPendingActions(boolean allowStateLoss) {
        backStack.addAll(pending);
        pending.clear();
        updateBackCallback();
    }

    public void popBackStackImmediate() {
        execPendingActions(false);
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
        updateBackCallback();
    }

    private void updateBackCallback() {
        backCallback.setEnabled(!pending.isEmpty() || !backStack.isEmpty());
    }
}
