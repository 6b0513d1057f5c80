/*
 * Records each active-view event and its time into one shared state object. While the tracker is
 * active, it turns that state into JSON and queues a task on the executor to deliver it to the web
 * view. When muted, the recorded visibility is always false.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewTracker implements ActiveViewListener {

    public final Executor executor;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final Clock clock;
    public boolean isActive = false;
    public boolean muted = false;

    public AdWebViewBase webView;
    /**
     * A single object that every event overwrites and that notifyJs reads, so it holds only the
     * latest event.
     */
    public final ActiveViewState state = new ActiveViewState();

    public VideoActiveViewTracker(
      Executor executor, ActiveViewJsonBuilder jsonBuilder, Clock clock) {
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    @Override
    public void onActiveViewChanged(ActiveViewEvent event) {
        state.visible = muted ? false : event.visible;
        state.timestamp = clock.elapsedRealtime();
        state.event = event;
        if (isActive) {
            notifyJs();
        }
    }

    public void notifyJs() {
        try {
            JSONObject payload = jsonBuilder.toJson(state);
            // Without a web view the JSON is still built but nothing is queued.
            if (webView != null) {
                // the byte selects which action the task performs
                executor.execute(new JsEvaluationTask(this, payload, (byte) 12));
            }
        } catch (JSONException e) {
            AdLogger.logError("Failed to call video active view js", e);
        }
    }

}
