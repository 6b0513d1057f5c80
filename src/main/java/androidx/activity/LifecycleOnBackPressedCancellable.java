/*
 * Registration of a back callback with a dispatcher. Creating it puts the callback in the
 * dispatcher's deque (the lifecycle was checked by the dispatcher and is not watched further);
 * cancel takes it out again and lets the dispatcher update its enabled state.
 */
package androidx.activity;

import unnamed.BackCallback;
import unnamed.LifecycleModel;

public final class LifecycleOnBackPressedCancellable {
    private final OnBackPressedDispatcher dispatcher;
    private final BackCallback callback;

    public LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, LifecycleModel lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        dispatcher.onBackPressedCallbacks.add(callback);
    }

    public void cancel() {
        dispatcher.onBackPressedCallbacks.remove(callback);
        callback.cancellables.remove(this);
        callback.enabledChangedCallback = null;
        dispatcher.updateEnabledCallbacks();
    }
}
