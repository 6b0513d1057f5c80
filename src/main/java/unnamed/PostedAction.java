/*
 * Action posted to a view. Code 4, the only one, attaches executor androidx.activity.a to its
 * activity's decor view so the executor's task runs on the next draw.
 */
package unnamed;

import androidx.activity.a;

public final class PostedAction implements Runnable {
    private final a target;

    public PostedAction(a target, byte code) {
        this.target = target;
    }

    @Override
    public void run() {
        target.a(target.f.getWindow().getDecorView());
    }
}
