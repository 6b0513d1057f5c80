/* Stand-in for the ad SDK's task that sends JSON to the web view: carries its tracker, JSON and action byte. */
package unnamed;

import org.json.JSONObject;

public final class JsEvaluationTask implements Runnable {
    public final VideoActiveViewTracker tracker;
    public final JSONObject json;
    public final byte action;

    public JsEvaluationTask(VideoActiveViewTracker tracker, JSONObject json, byte action) {
        this.tracker = tracker;
        this.json = json;
        this.action = action;
    }

    @Override
    public void run() {
    }
}
