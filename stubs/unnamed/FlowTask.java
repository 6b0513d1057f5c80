// Stand-in for the in-app review service's task: already complete, it tells each listener added.
package unnamed;

public final class FlowTask {
    private final Object result;

    public FlowTask(Object result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Object getResult() {
        return result;
    }

    public FlowTask addListener(Listener listener) {
        listener.onComplete(this);
        return this;
    }

    public interface Listener {
        void onComplete(FlowTask task);
    }
}
