/*
 * Base activity of the app's screens. Back presses go through dispatcher mOnBackPressedDispatcher,
 * which falls back to the platform back press; getLifecycle reports CREATED after onCreate and
 * DESTROYED after onDestroy; reportFullyDrawn reports on the next drawn frame through its executor.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import unnamed.FullyDrawnReporter;
import unnamed.LifecycleHolder;
import unnamed.LifecycleModel;
import unnamed.LifecycleState;

public class ComponentActivity extends Activity implements LifecycleHolder {
    public final FullyDrawnReporter mFullyDrawnReporter = new FullyDrawnReporter();
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final ReportFullyDrawnExecutor mReportFullyDrawnExecutor = new ReportFullyDrawnExecutor(this);
    private final LifecycleModel mLifecycle = new LifecycleModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.setCurrentState(LifecycleState.CREATED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mOnBackPressedDispatcher.invokedDispatcher = getOnBackInvokedDispatcher();
            // Callbacks enabled before this point get the platform callback registered now.
            mOnBackPressedDispatcher.updateBackInvokedCallbackState(mOnBackPressedDispatcher.hasEnabledCallbacks);
        }
    }

    @Override
    protected void onDestroy() {
        mLifecycle.setCurrentState(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    @Override
    public LifecycleModel getLifecycle() {
        return mLifecycle;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        mReportFullyDrawnExecutor.execute(() -> {
            synchronized (mFullyDrawnReporter.lock) {
                mFullyDrawnReporter.reported = true;
            }
            super.reportFullyDrawn();
        });
    }
}
