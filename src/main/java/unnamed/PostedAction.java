/*
 * Action posted to a view. Code 4, the only one, attaches a ReportFullyDrawnExecutor to its
 * activity's decor view so the executor's task runs on the next draw.
 */
package unnamed;

import androidx.activity.ReportFullyDrawnExecutor;

public final class PostedAction implements Runnable {
    private final ReportFullyDrawnExecutor target;

    public PostedAction(ReportFullyDrawnExecutor target, byte code) {
        this.target = target;
    }

    @Override
    public void run() {
        target.addDrawListener(target.activity.getWindow().getDecorView());
    }
}
