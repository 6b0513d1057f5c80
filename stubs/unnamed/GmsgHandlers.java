// Stand-in for the ad SDK's gmsg handler constants: the default handler.
package unnamed;

public final class GmsgHandlers {
    public static final GmsgHandler DEFAULT = new GmsgHandler();
}
