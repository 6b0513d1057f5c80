/*
 * Back gesture progress for dispatcher b: code 0 the gesture started, code 1 it progressed. The
 * callbacks here do not animate with the gesture, so both are no-ops.
 */
package unnamed;

import android.window.BackEvent;

import androidx.activity.b;

import java.util.function.Consumer;

public final class BackProgressCallback implements Consumer<BackEvent> {
    public BackProgressCallback(b dispatcher, byte code) {
    }

    @Override
    public void accept(BackEvent event) {
    }
}
