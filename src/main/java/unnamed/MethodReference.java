/*
 * Reference to a dispatcher method, run when a back callback's enabled flag changes. Code 0, the
 * only one, is OnBackPressedDispatcher.updateEnabledCallbacks; the arity, owner, name,
 * signature and flags only describe the reference and are not kept.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class MethodReference implements Runnable {
    private final Object receiver;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte code) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
    }
}
