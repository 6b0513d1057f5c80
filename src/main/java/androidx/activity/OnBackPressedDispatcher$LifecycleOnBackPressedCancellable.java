/*
 * Registration of a back callback with dispatcher b. Creating it puts the callback in the
 * dispatcher's deque (the lifecycle was checked by the dispatcher and is not watched further);
 * cancel takes it out again and lets the dispatcher update its enabled state.
 */
package androidx.activity;

import unnamed.BackCallback;
import unnamed.LifecycleModel;

public final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable {
    private final b dispatcher;
    private final BackCallback callback;

    public OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(b dispatcher, LifecycleModel lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        dispatcher.b.add(callback);
    }

    public void cancel() {
        dispatcher.b.remove(callback);
        callback.cancellables.remove(this);
        callback.enabledChangedCallback = null;
        dispatcher.d();
    }
}
