// Stand-in for the ad SDK's component factory: get() builds a listener bundle from its inputs.
package unnamed;

public final class ComponentFactory extends CachedProvider {
    public ComponentFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new NativeListenerBundle(new EventDispatcher(inputs));
    }
}
