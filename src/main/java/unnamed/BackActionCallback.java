/*
 * Back gesture end for dispatcher b. Codes 0 (back invoked) and 2 (the API 33 callback) hand the
 * press to b.b(); code 1 (back cancelled) has nothing to undo.
 */
package unnamed;

import androidx.activity.b;

public final class BackActionCallback implements Runnable {
    private final b dispatcher;
    private final byte code;

    public BackActionCallback(b dispatcher, byte code) {
        this.dispatcher = dispatcher;
        this.code = code;
    }

    @Override
    public void run() {
        if (code != 1) {
            dispatcher.b();
        }
    }
}
