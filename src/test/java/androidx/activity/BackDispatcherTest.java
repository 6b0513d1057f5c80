/*
 * Runs MainActivity through its setup lifecycle and checks how it handles back presses and
 * fully-drawn reports. A back callback registered for a live lifecycle takes the first press and
 * pops the stack. A callback added after the activity is destroyed is never registered.
 * reportFullyDrawn marks the reporter only once the decor view's tree observer dispatches a draw.
 */
package androidx.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewTreeObserver;

import com.tordazo.OrigamiBoats.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BackStackManager;

@RunWith(RobolectricTestRunner.class)
public class BackDispatcherTest {
    @Test
    public void enabledCallbackTakesBackElseActivityFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The manager's callback is registered with the activity as its lifecycle owner, and one
        // entry is pushed so that the first back press has something to pop.
        BackStackManager stack = new BackStackManager(activity.mOnBackPressedDispatcher);
        activity.mOnBackPressedDispatcher.addCallback(activity, stack.backCallback);
        stack.addToBackStack("page");

        activity.onBackPressed();
        assertTrue(stack.backStack.isEmpty());
        // The callback took the press, so the activity's own back handling never ran and the
        // activity is not finishing.
        assertFalse(activity.isFinishing());

        // With the stack now empty, this press reaches the activity, which finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callbackForDestroyedLifecycleIsIgnored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // destroy() moves the lifecycle to DESTROYED before the callback is added, so addCallback
        // is expected to leave the dispatcher's list empty.
        MainActivity activity = controller.destroy().get();
        BackStackManager stack = new BackStackManager(activity.mOnBackPressedDispatcher);
        activity.mOnBackPressedDispatcher.addCallback(activity, stack.backCallback);
        assertTrue(activity.mOnBackPressedDispatcher.onBackPressedCallbacks.isEmpty());
    }

    @Test
    public void fullyDrawnIsReportedOnNextDraw() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.reportFullyDrawn();
        // Draining the main looper is not enough on its own; the report waits for a draw pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.mFullyDrawnReporter.reported);

        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.dispatchOnDraw();
        assertTrue(activity.mFullyDrawnReporter.reported);
    }
}
