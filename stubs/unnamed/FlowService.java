// Stand-in for the store's in-app review service: holds the context the review runs in.
package unnamed;

import android.content.Context;

public final class FlowService {
    public final Context context;

    public FlowService(Context context) {
        this.context = context;
    }
}
