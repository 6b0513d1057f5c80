// Stand-in for the ad SDK's timing helper: writes a mark at the current time.
package unnamed;

public final class TimingHelper {
    public static void recordNow(ServiceLocator services, TimingLogger logger, String name) {
        logger.record(System.currentTimeMillis(), name);
    }
}
