/*
 * Back gesture progress for a dispatcher: code 0 the gesture started, code 1 it progressed. The
 * callbacks here do not animate with the gesture, so both are no-ops.
 */
package unnamed;

import android.window.BackEvent;

import androidx.activity.OnBackPressedDispatcher;

import java.util.function.Consumer;

public final class BackProgressCallback implements Consumer<BackEvent> {
    public BackProgressCallback(OnBackPressedDispatcher dispatcher, byte code) {
    }

    @Override
    public void accept(BackEvent event) {
    }
}
