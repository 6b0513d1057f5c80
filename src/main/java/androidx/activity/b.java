/*
 * Picks which registered back callback handles a back event, and keeps the platform back-invoked
 * callback registered only while some callback is enabled. Callbacks are added through a, which
 * refreshes the enabled state via d. d calls c only when that overall state flips, and c registers
 * or unregisters the platform callback against dispatcher e. b sends a back press to the most
 * recently added enabled callback, or runs runnable a when none is enabled.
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

public final class b {
    public OnBackInvokedDispatcher e;
    public boolean f;
    public OnBackInvokedCallback d;
    public final CallbackDeque b;
    public final Runnable a;
    public boolean g;
    public BackCallback c;

    public b(Runnable runnable) {
        a = runnable;
        b = new CallbackDeque();
        // Below API 33, d stays null, so c never registers anything; API 33 builds the callback
        // from one callback object, while 34 and later build it from four.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT < 34) {
                d = BackInvokedHelper.INSTANCE.createCallback(new BackActionCallback(this, (byte) 2));
                return;
            }
            d = BackAnimationHelper.INSTANCE.createCallback(new BackProgressCallback(this, (byte) 0), new BackProgressCallback(this, (byte) 1), new BackActionCallback(this, (byte) 0), new BackActionCallback(this, (byte) 1));
        }
    }

    public final void a(LifecycleHolder lifecycleHolder, BackCallback callback) {
        callback.getClass();
        LifecycleModel lifecycle = lifecycleHolder.getLifecycle();
        // A callback offered for a DESTROYED lifecycle is dropped without being added or counted.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        callback.cancellables.add(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, callback));
        d();
        // Later changes to the callback's enabled flag are routed back to this dispatcher through
        // this method reference.
        callback.enabledChangedCallback = new MethodReference(0, this, b.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 0);
    }

    public final void d() {
        boolean enabledNow = false;
        boolean enabledBefore = this.g;
        CallbackDeque callbacks = this.b;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((BackCallback) it.next()).enabled) {
                    enabledNow = true;
                    break;
                }
            }
        }
        this.g = enabledNow;
        // Comparing with the previous value keeps c from running on every call; for example, going
        // from two enabled callbacks to one leaves g true and does nothing.
        if (enabledNow != enabledBefore && Build.VERSION.SDK_INT >= 33) {
            c(enabledNow);
        }
    }

    public final void b() {
        Object obj;
        CallbackDeque callbacks = this.b;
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
        this.c = null;
        if (callback == null) {
            this.a.run();
            return;
        }
        BackStackManager owner = callback.owner;
        // Pending actions run before backCallback.enabled is read, so the choice below reflects
        // their results.
        owner.execPendingActions(true);
        if (owner.backCallback.enabled) {
            owner.popBackStackImmediate();
        } else {
            owner.dispatcher.b();
        }
    }

    public final void c(boolean enable) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.e;
        OnBackInvokedCallback onBackInvokedCallback = this.d;
        if (onBackInvokedDispatcher != null && onBackInvokedCallback != null) {
            BackInvokedHelper helper = BackInvokedHelper.INSTANCE;
            if (enable && !this.f) {
                // f prevents registering the same callback twice; while e is null, nothing is
                // registered or unregistered.
                helper.register(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                this.f = true;
            } else {
                if (enable || !this.f) {
                    return;
                }
                helper.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                this.f = false;
            }
        }
    }
}
