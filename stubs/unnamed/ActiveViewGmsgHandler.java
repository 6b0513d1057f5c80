// Stand-in for the ad SDK's active view track/untrack gmsg handler: carries what it is given.
package unnamed;

public final class ActiveViewGmsgHandler extends GmsgHandler {
    public ActiveViewGmsgHandler(Object... inputs) {
        super(inputs);
    }
}
