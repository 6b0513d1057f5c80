/*
 * Runs a queued task on the next frame drawn by an activity's decor view, then detaches itself
 * from drawing. execute stores the task and either schedules attachment or forces a redraw, and
 * a(View) registers the draw listener once. onDraw runs the task, and once the activity's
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

public final class a implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable d;
    public final ComponentActivity f;
    public final long c;
    public boolean e;

    public a(ComponentActivity componentActivity) {
        f = componentActivity;
        // The deadline is fixed at construction: an object created at uptime 5000 ms stops
        // listening after 15000 ms.
        c = SystemClock.uptimeMillis() + 10000L;
        e = false;
    }

    @Override // unnamed.TaskExecutor
    public final void execute(Runnable runnable) {
        d = runnable;
        View decorView = f.getWindow().getDecorView();
        if (!e) {
            decorView.postOnAnimation(new PostedAction(this, (byte) 4));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    public final void a(View decorView) {
        if (!e) {
            e = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = d;
        if (runnable != null) {
            runnable.run();
            d = null;
            FullyDrawnReporter reporter = f.mFullyDrawnReporter;
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                e = false;
                // Removal is posted because a draw listener cannot be removed while onDraw is
                // being dispatched; e is cleared first so a later execute attaches again.
                f.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > c) {
            e = false;
            f.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        f.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
