// Stand-in for the ad SDK's event dispatcher: carries what it is given.
package unnamed;

public final class EventDispatcher {
    public final Object[] inputs;

    public EventDispatcher(Object... inputs) {
        this.inputs = inputs;
    }
}
