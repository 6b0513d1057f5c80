/*
 * Builds a platform back-invoked callback (API 33) and registers or unregisters one with a
 * window's OnBackInvokedDispatcher.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stateless; every method only forwards to the platform dispatcher it is handed.
 */
public final class BackInvokedHelper {
    public static final BackInvokedHelper INSTANCE = new BackInvokedHelper();

    private BackInvokedHelper() {
    }

    public OnBackInvokedCallback createCallback(BackActionCallback onBackInvoked) {
        // The method reference makes the platform callback call run, so a BackActionCallback with
        // a code other than 1 passes the press to its dispatcher's onBackPressed.
        return onBackInvoked::run;
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    /**
     * The callback must be the same object that was registered, since the platform matches it by
     * identity.
     */
    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
