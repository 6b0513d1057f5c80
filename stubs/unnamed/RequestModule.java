// Stand-in for the ad SDK's request module: carries what it is given.
package unnamed;

public final class RequestModule {
    public final Object[] inputs;

    public RequestModule(Object... inputs) {
        this.inputs = inputs;
    }
}
