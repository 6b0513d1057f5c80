// Stand-in for the ad SDK's gmsg handler: carries what it is given.
package unnamed;

public class GmsgHandler {
    public final Object[] inputs;

    public GmsgHandler(Object... inputs) {
        this.inputs = inputs;
    }
}
