// Stand-in for the in-app review service's manager: the request completes with a FlowInfo and
// the launch completes, both at once and without showing anything.
package unnamed;

import android.app.Activity;

public final class FlowManager {
    public final FlowService service;

    public FlowManager(FlowService service) {
        this.service = service;
    }

    public FlowTask requestFlow() {
        return new FlowTask(new FlowInfo());
    }

    public FlowTask launchFlow(Activity activity, FlowInfo info) {
        return new FlowTask(null);
    }
}
