/* Stand-in for the ad SDK's active-view JSON builder: turns the state into a JSON object. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewJsonBuilder {
    public JSONObject toJson(ActiveViewState state) throws JSONException {
        return new JSONObject().put("visible", state.visible).put("timestamp", state.timestamp);
    }
}
