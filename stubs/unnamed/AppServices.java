/* Stand-in for the ad SDK's service registry: the shared display helper. */
package unnamed;

public final class AppServices {
    public static final AppServices instance = new AppServices();
    public final DisplayUtil displayUtil = new DisplayUtil();
}
