/*
 * Picks which registered back callback handles a back event, and keeps the platform back-invoked
 * callback registered only while some callback is enabled. Callbacks are added through addCallback,
 * which refreshes the enabled state via updateEnabledCallbacks. That calls
 * updateBackInvokedCallbackState only when the overall state flips, and it registers or
 * unregisters the platform callback against invokedDispatcher. onBackPressed sends a back press to
 * the most recently added enabled callback, or runs fallbackOnBackPressed when none is enabled.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

import unnamed.BackActionCallback;
import unnamed.BackAnimationHelper;
import unnamed.BackCallback;
import unnamed.BackInvokedHelper;
import unnamed.BackProgressCallback;
import unnamed.BackStackManager;
import unnamed.CallbackDeque;
import unnamed.LifecycleHolder;
import unnamed.LifecycleModel;
import unnamed.LifecycleState;
import unnamed.MethodReference;

public final class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean backInvokedCallbackRegistered;
    public OnBackInvokedCallback onBackInvokedCallback;
    public final CallbackDeque onBackPressedCallbacks;
    public final Runnable fallbackOnBackPressed;
    public boolean hasEnabledCallbacks;
    public BackCallback inProgressCallback;

    public OnBackPressedDispatcher(Runnable runnable) {
        fallbackOnBackPressed = runnable;
        onBackPressedCallbacks = new CallbackDeque();
        // Below API 33, the callback stays null and is never registered; API 33 builds it
        // from one callback object, while 34 and later build it from four.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT < 34) {
                onBackInvokedCallback = BackInvokedHelper.INSTANCE.createCallback(new BackActionCallback(this, (byte) 2));
                return;
            }
            onBackInvokedCallback = BackAnimationHelper.INSTANCE.createCallback(new BackProgressCallback(this, (byte) 0), new BackProgressCallback(this, (byte) 1), new BackActionCallback(this, (byte) 0), new BackActionCallback(this, (byte) 1));
        }
    }

    public final void addCallback(LifecycleHolder lifecycleHolder, BackCallback callback) {
        callback.getClass();
        LifecycleModel lifecycle = lifecycleHolder.getLifecycle();
        // A callback offered for a DESTROYED lifecycle is dropped without being added or counted.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        callback.cancellables.add(new LifecycleOnBackPressedCancellable(this, lifecycle, callback));
        updateEnabledCallbacks();
        // Later changes to the callback's enabled flag are routed back to this dispatcher through
        // this method reference.
        callback.enabledChangedCallback = new MethodReference(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 0);
    }

    public final void updateEnabledCallbacks() {
        boolean enabledNow = false;
        boolean enabledBefore = this.hasEnabledCallbacks;
        CallbackDeque callbacks = this.onBackPressedCallbacks;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((BackCallback) it.next()).enabled) {
                    enabledNow = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = enabledNow;
        // Comparing with the previous value avoids the update on every call; for example, going
        // from two enabled callbacks to one leaves the flag true and does nothing.
        if (enabledNow != enabledBefore && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedCallbackState(enabledNow);
        }
    }

    public final void onBackPressed() {
        Object obj;
        CallbackDeque callbacks = this.onBackPressedCallbacks;
        // Iterating backward from the end picks the most recently added enabled callback, so later
        // additions take priority over earlier ones.
        ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            } else {
                obj = listIterator.previous();
                if (((BackCallback) obj).enabled) {
                    break;
                }
            }
        }
        BackCallback callback = (BackCallback) obj;
        this.inProgressCallback = null;
        if (callback == null) {
            this.fallbackOnBackPressed.run();
            return;
        }
        BackStackManager owner = callback.owner;
        // Pending actions run before backCallback.enabled is read, so the choice below reflects
        // their results.
        owner.execPendingActions(true);
        if (owner.backCallback.enabled) {
            owner.popBackStackImmediate();
        } else {
            owner.dispatcher.onBackPressed();
        }
    }

    public final void updateBackInvokedCallbackState(boolean enable) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.invokedDispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
        if (onBackInvokedDispatcher != null && onBackInvokedCallback != null) {
            BackInvokedHelper helper = BackInvokedHelper.INSTANCE;
            if (enable && !this.backInvokedCallbackRegistered) {
                // The flag prevents registering twice; while invokedDispatcher is null, nothing is
                // registered or unregistered.
                helper.register(onBackInvokedDispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
                this.backInvokedCallbackRegistered = true;
            } else {
                if (enable || !this.backInvokedCallbackRegistered) {
                    return;
                }
                helper.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                this.backInvokedCallbackRegistered = false;
            }
        }
    }
}
