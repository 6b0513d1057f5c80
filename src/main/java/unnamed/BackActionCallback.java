/*
 * Back gesture end for a dispatcher. Codes 0 (back invoked) and 2 (the API 33 callback) hand the
 * press to its onBackPressed(); code 1 (back cancelled) has nothing to undo.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class BackActionCallback implements Runnable {
    private final OnBackPressedDispatcher dispatcher;
    private final byte code;

    public BackActionCallback(OnBackPressedDispatcher dispatcher, byte code) {
        this.dispatcher = dispatcher;
        this.code = code;
    }

    @Override
    public void run() {
        if (code != 1) {
            dispatcher.onBackPressed();
        }
    }
}
