// Stand-in for the ad SDK's bound call: carries what it is given.
package unnamed;

public final class BoundCall {
    public final Object[] inputs;

    public BoundCall(Object... inputs) {
        this.inputs = inputs;
    }
}
