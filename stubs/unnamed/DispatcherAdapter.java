// Stand-in for the ad SDK's dispatcher adapter: carries what it is given.
package unnamed;

public final class DispatcherAdapter {
    public final Object[] inputs;

    public DispatcherAdapter(Object... inputs) {
        this.inputs = inputs;
    }
}
