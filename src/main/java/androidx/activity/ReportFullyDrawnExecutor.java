/*
 * Runs a queued task on the next frame drawn by an activity's decor view, then detaches itself
 * from drawing. execute stores the task and either schedules attachment or forces a redraw, and
 * addDrawListener registers the draw listener once. onDraw runs the task, and once the activity's
 * FullyDrawnReporter has reported, or a ten-second deadline has passed, it posts run to remove the
 * listener.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import unnamed.FullyDrawnReporter;
import unnamed.PostedAction;
import unnamed.TaskExecutor;

public final class ReportFullyDrawnExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable task;
    public final ComponentActivity activity;
    public final long deadlineMillis;
    public boolean attached;

    public ReportFullyDrawnExecutor(ComponentActivity componentActivity) {
        activity = componentActivity;
        // The deadline is fixed at construction: an object created at uptime 5000 ms stops
        // listening after 15000 ms.
        deadlineMillis = SystemClock.uptimeMillis() + 10000L;
        attached = false;
    }

    @Override // unnamed.TaskExecutor
    public final void execute(Runnable runnable) {
        task = runnable;
        View decorView = activity.getWindow().getDecorView();
        if (!attached) {
            decorView.postOnAnimation(new PostedAction(this, (byte) 4));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    public final void addDrawListener(View decorView) {
        if (!attached) {
            attached = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = task;
        if (runnable != null) {
            runnable.run();
            task = null;
            FullyDrawnReporter reporter = activity.mFullyDrawnReporter;
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                attached = false;
                // Removal is posted because a draw listener cannot be removed while onDraw is
                // being dispatched; the flag is cleared first so a later execute attaches again.
                activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > deadlineMillis) {
            attached = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
