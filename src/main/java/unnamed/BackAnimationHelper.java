/*
 * Builds a platform back-animation callback (API 34) that forwards the gesture's start, progress,
 * invocation and cancellation to the given callbacks.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class BackAnimationHelper {
    public static final BackAnimationHelper INSTANCE = new BackAnimationHelper();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private BackAnimationHelper() {
    }

    /**
     * The returned callback calls each argument without a null check, so all four must be given.
     * With these types, start and progress do nothing, and invocation or cancellation reaches the
     * dispatcher's onBackPressed unless that BackActionCallback's code is 1.
     */
    public OnBackAnimationCallback createCallback(BackProgressCallback onStarted, BackProgressCallback onProgressed, BackActionCallback onInvoked, BackActionCallback onCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent event) {
                onStarted.accept(event);
            }

            @Override
            public void onBackProgressed(BackEvent event) {
                onProgressed.accept(event);
            }

            @Override
            public void onBackInvoked() {
                onInvoked.run();
            }

            @Override
            public void onBackCancelled() {
                onCancelled.run();
            }
        };
    }
}
