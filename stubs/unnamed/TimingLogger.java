// Stand-in for the ad SDK's timing logger: keeps each named mark with its time.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TimingLogger {
    public final Map<String, Long> marks = new LinkedHashMap<>();

    public void record(long timeMillis, String name) {
        marks.put(name, timeMillis);
    }
}
