// Stand-in for the ad SDK's service locator: only passed along here.
package unnamed;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
}
