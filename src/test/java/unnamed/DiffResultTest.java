/*
 * Checks the events DiffResult sends for hand-built snakes, how findMatchingItem pairs and
 * shifts postponed updates, and how BatchingListUpdateCallback merges events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DiffResultTest {
    /**
     * Every event the recorder receives, as text in arrival order; diff returns this same list, so
     * tests compare it whole.
     */
    private final List<String> log = new ArrayList<>();
    private final ListUpdateCallback recorder = new ListUpdateCallback() {
        public void onInserted(int p, int n) { log.add("ins " + p + " " + n); }
        public void onRemoved(int p, int n) { log.add("rem " + p + " " + n); }
        public void onMoved(int f, int t) { log.add("mov " + f + " " + t); }
        public void onChanged(int p, int n, Object o) { log.add("chg " + p + " " + n + " " + o); }
    };

    // Items are the same when their first letters match, contents when the strings match.
    private List<String> diff(String[] oldItems, String[] newItems, Snake... snakes) {
        // Payloads encode the old index and then the new index, so "p21" means old item 2 changed
        // into new item 1.
        DiffCallback callback = new DiffCallback() {
            public int getOldListSize() { return oldItems.length; }
            public int getNewListSize() { return newItems.length; }
            public boolean areItemsTheSame(int o, int n) { return oldItems[o].charAt(0) == newItems[n].charAt(0); }
            public boolean areContentsTheSame(int o, int n) { return oldItems[o].equals(newItems[n]); }
            public Object getChangePayload(int o, int n) { return "p" + o + n; }
        };
        // The snakes are passed in by hand, so each test fixes which runs of items match instead
        // of having them computed.
        new DiffResult(callback, new ArrayList<>(Arrays.asList(snakes)), new int[oldItems.length], new int[newItems.length])
                .dispatchUpdatesTo(recorder);
        return log;
    }

    /**
     * Events run from the ends of the lists backward: X is inserted at 5, D moves from 3 to 5
     * behind E, C at 2 gets payload p21, and A at 0 is removed last.
     */
    @Test
    public void reportsInsertMoveChangeAndRemoveFromTheEnd() {
        // ABCDE -> B C2 E X D: A removed, C changed, D moved behind E, X inserted.
        assertEquals(Arrays.asList("ins 5 1", "mov 3 5", "chg 2 1 p21", "rem 0 1"),
                diff(new String[] {"A", "B", "C", "D", "E"}, new String[] {"B", "C2", "E", "X", "D"},
                        new Snake(1, 0, 2), new Snake(4, 2, 1)));
    }

    /**
     * C2 matches old C by its first letter. The move from 2 to 0 comes first, then the change at 0
     * with payload p20, pairing old 2 with new 0.
     */
    @Test
    public void movedItemWithNewContentsIsMovedThenChangedWithOriginalIndices() {
        // ABC -> C2 A B: the removal half is met first and postponed.
        assertEquals(Arrays.asList("mov 2 0", "chg 0 1 p20"),
                diff(new String[] {"A", "B", "C"}, new String[] {"C2", "A", "B"}, new Snake(0, 1, 2)));
    }

    @Test
    public void findMatchingItemNeedsSameKindAndShiftsOnlyLaterUpdates() {
        PostponedUpdate first = new PostponedUpdate(7, 0, false);
        PostponedUpdate match = new PostponedUpdate(7, 1, true);
        PostponedUpdate last = new PostponedUpdate(9, 2, false);
        ArrayDeque<PostponedUpdate> queue = new ArrayDeque<>(Arrays.asList(first, match, last));
        // Only the entry with both the same position and the same kind matches, so first is passed
        // over. The match leaves the queue, last, queued after it, shifts its current position
        // from 2 to 1, and first stays at 0.
        assertSame(match, DiffResult.findMatchingItem(queue, 7, true));
        assertEquals(Arrays.asList(0, 1), Arrays.asList(first.currentPos, last.currentPos));
        // Position 9 is queued only with the other kind, so nothing matches and both entries stay.
        assertNull(DiffResult.findMatchingItem(queue, 9, true));
        assertEquals(2, queue.size());
    }

    @Test
    public void batchingMergesTouchingEventsOfOneKind() {
        BatchingListUpdateCallback batching = new BatchingListUpdateCallback(recorder);
        // Removals at 4 and then 3 touch, so they merge into 2 at 3. Two inserts at 3 stack into 2
        // at 3. Changes at 1 and then 0 with the same payload merge into 2 from 0.
        batching.onRemoved(4, 1);
        batching.onRemoved(3, 1);
        batching.onInserted(3, 1);
        batching.onInserted(3, 1);
        batching.onChanged(1, 1, "p");
        batching.onChanged(0, 1, "p");
        // The last pending event is held back until dispatchLastEvent sends it.
        batching.dispatchLastEvent();
        assertEquals(Arrays.asList("rem 3 2", "ins 3 2", "chg 0 2 p"), log);
    }

    @Test
    public void batchingKeepsApartEventsWithGapsOrOtherPayloads() {
        BatchingListUpdateCallback batching = new BatchingListUpdateCallback(recorder);
        // Inserts at 0 and 2 leave a gap between them, the two changes carry different payloads,
        // and the move is sent on its own, so nothing merges.
        batching.onInserted(0, 1);
        batching.onInserted(2, 1);
        batching.onChanged(0, 1, "p");
        batching.onChanged(1, 1, "q");
        batching.onMoved(1, 0);
        batching.dispatchLastEvent();
        assertEquals(Arrays.asList("ins 0 1", "ins 2 1", "chg 0 1 p", "chg 1 1 q", "mov 1 0"), log);
    }
}
