// Stand-in for the ad SDK's "/click" gmsg handler: carries what it is given.
package unnamed;

public final class ClickGmsgHandler extends GmsgHandler {
    public ClickGmsgHandler(Object... inputs) {
        super(inputs);
    }
}
