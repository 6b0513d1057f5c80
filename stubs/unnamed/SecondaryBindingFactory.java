// Stand-in for the ad SDK's secondary binding factory: get() builds a secondary listener bundle from its inputs.
package unnamed;

public final class SecondaryBindingFactory extends CachedProvider {
    public SecondaryBindingFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new SecondaryListenerBundle(new EventDispatcher(inputs));
    }
}
