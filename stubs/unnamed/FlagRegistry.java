// Stand-in for the ad SDK's flag registry: the current value of each flag.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Map<Flag, Boolean> values = new HashMap<>();
}
