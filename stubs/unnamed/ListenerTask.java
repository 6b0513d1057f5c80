// Stand-in for the ad SDK's future listener task: carries what it is given.
package unnamed;

public final class ListenerTask {
    public final Object[] inputs;

    public ListenerTask(Object... inputs) {
        this.inputs = inputs;
    }
}
