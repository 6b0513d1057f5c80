// Stand-in for the ad SDK's flag list: the flags the native ad render reads.
package unnamed;

public final class Flags {
    public static final Flag RENDERING_TIMING = new Flag(false);
    public static final Flag PRIMARY_CLICK_HANDLER = new Flag(true);
    public static final Flag SECONDARY_CLICK_LISTENERS = new Flag(true);
}
