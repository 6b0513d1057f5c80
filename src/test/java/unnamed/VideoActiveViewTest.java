/*
 * Checks VideoActiveViewTracker's recording and JS queueing, and VideoEventForwarder's visibility.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActiveViewTest {
    @Test
    public void trackerRecordsEventsAndQueuesJsOnlyWhenActiveWithWebView() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // Queued runnables are collected rather than run, and the clock always reads 7.
        VideoActiveViewTracker tracker = new VideoActiveViewTracker(queued::add, new ActiveViewJsonBuilder(), () -> 7L);
        ActiveViewEvent shown = new ActiveViewEvent(true);
        // While the tracker is inactive, the event is only recorded.
        tracker.onActiveViewChanged(shown);
        assertTrue(tracker.state.visible);
        assertSame(shown, tracker.state.event);
        assertTrue(queued.isEmpty());

        tracker.isActive = true;
        // Active but with no web view, still nothing is queued.
        tracker.onActiveViewChanged(shown);
        assertTrue(queued.isEmpty());

        tracker.webView = new AdWebViewBase();
        tracker.muted = true;
        // With a web view and muted set, the state reads not visible although the event is
        // visible. One JS task with action 12 carries that visibility and the recorded timestamp.
        tracker.onActiveViewChanged(shown);
        assertFalse(tracker.state.visible);
        JsEvaluationTask task = (JsEvaluationTask) queued.get(0);
        assertSame(tracker, task.tracker);
        assertEquals(12, task.action);
        assertFalse(task.json.getBoolean("visible"));
        assertEquals(tracker.state.timestamp, task.json.getLong("timestamp"));
    }

    @Test
    public void forwarderPassesVisibility() {
        List<Boolean> seen = new ArrayList<>();
        VideoEventForwarder forwarder = new VideoEventForwarder(seen::add);
        // The forwarder hands each event's visibility to its consumer, in order.
        forwarder.onActiveViewChanged(new ActiveViewEvent(true));
        forwarder.onActiveViewChanged(new ActiveViewEvent(false));
        assertEquals(List.of(true, false), seen);
    }
}
