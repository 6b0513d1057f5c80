// Stand-in for the ad SDK's precondition checks: notNull throws on null.
package unnamed;

import java.util.Objects;

public final class Checks {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
