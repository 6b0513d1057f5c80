/*
 * Listens to the review flow request: a successful request leaves its FlowInfo in the preview
 * screen's reviewInfo, which the back press launches.
 */
package unnamed;

import com.tordazo.OrigamiBoats.PreviewActivity;

public final class FlowInfoCallback implements FlowTask.Listener {
    public final PreviewActivity activity;
    public final byte code;

    public FlowInfoCallback(PreviewActivity activity, byte code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onComplete(FlowTask task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = (FlowInfo) task.getResult();
        }
    }
}
