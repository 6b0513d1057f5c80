/*
 * Turns a list of snakes (diagonal runs where old and new items line up) into per-item status
 * codes for both lists, then replays those codes as insert, remove, move and change events. The
 * constructor pads the snake list with a start snake and an end sentinel and fills both status
 * arrays from the snakes. It then pairs leftover old and new items that the callback reports as
 * the same item as moves. dispatchUpdatesTo walks the snakes from last to first and uses
 * findMatchingItem with a queue of postponed updates to join the two halves of each move into one
 * event.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {

    /**
     * The constructor changes the caller's list: it may insert a zero-size snake at index 0 and
     * always appends one at the end.
     */
    public final ArrayList snakes;
    /**
     * Indexed by old position, so it needs at least oldListSize entries; the caller's array is
     * zeroed and filled in place.
     */
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final DiffCallback callback;
    public final int oldListSize;
    public final int newListSize;
    public final boolean detectMoves;

    public DiffResult(DiffCallback callback, ArrayList snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.snakes            = snakes;
        this.oldItemStatuses   = oldItemStatuses;
        this.newItemStatuses   = newItemStatuses;

        // Zero must mean not covered by any snake and not yet claimed as a move, because the move
        // search tests for exactly that.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);

        this.callback = callback;
        oldListSize = callback.getOldListSize();
        newListSize = callback.getNewListSize();
        detectMoves = true;

        Snake firstSnake = snakes.isEmpty() ? null : (Snake) snakes.get(0);
        // The start snake lets the gap before the first real snake be handled like any other gap;
        // a first snake at (2,3) gets a zero-size snake at (0,0) before it.
        if (firstSnake == null || firstSnake.x != 0 || firstSnake.y != 0) {
            snakes.add(0, new Snake(0, 0, 0));
        }
        // sentinel snake at the end of both lists
        snakes.add(new Snake(oldListSize, newListSize, 0));

        // status = position in the other list << 4 | flag
        // (1 = unchanged, 2 = changed, 4 = moved and changed, 8 = moved and unchanged)
        for (Iterator it = snakes.iterator(); it.hasNext(); ) {
            Snake snake = (Snake) it.next();
            for (int position = 0; position < snake.size; position++) {
                int posX = snake.x + position;
                int posY = snake.y + position;
                int flag = callback.areContentsTheSame(posX, posY) ? 1 : 2;

                // For a snake at x=2, y=5, if old 2 and new 5 have the same contents,
                // oldItemStatuses[2] becomes 5<<4|1 = 81 and newItemStatuses[5] becomes 2<<4|1 =
                // 33.
                oldItemStatuses[posX] = (posY << 4) | flag;
                newItemStatuses[posY] = (posX << 4) | flag;
            }
        }
        // items that are not part of any snake are checked for move candidates
        if (detectMoves) {
            int posOld = 0;
            for (Iterator iterator = snakes.iterator(); iterator.hasNext(); ) {
                Snake snake = (Snake) iterator.next();
                // posOld visits only old items in the gap before each snake and then jumps past
                // that snake, so snake items are never rechecked.
                while (posOld < snake.x) {
                    if (oldItemStatuses[posOld] == 0) { // search any match
                        int posNew = 0;

                        search:
                        for (Iterator it = snakes.iterator(); it.hasNext(); ) {
                            Snake newGapSnake = (Snake) it.next();
                            // The scan restarts from new index 0 for every unmatched old item and
                            // visits only new-list gaps, so its cost grows with old gap size times
                            // new gap size.
                            while (posNew < newGapSnake.y) {
                                if (newItemStatuses[posNew] == 0 && callback.areItemsTheSame(posOld, posNew)) { // yay found it
                                    boolean sameContents = callback.areContentsTheSame(posOld, posNew);
                                    int changeFlag = sameContents ? 8 : 4;
                                    // also mark the reverse direction
                                    oldItemStatuses[posOld] = (posNew << 4) | changeFlag;
                                    newItemStatuses[posNew] = (posOld << 4) | changeFlag;
                                    break search;
                                }
                                posNew++;
                            }
                            posNew = newGapSnake.size + newGapSnake.y;
                        }
                    }
                    posOld++;
                }
                posOld = snake.size + snake.x;
            }
        }
    }

    /**
     * Removes and returns the first queued update at currentPos with the same removal kind, or
     * null if none matches. Only updates queued after the match have their positions shifted. When
     * nothing matches, the first loop drains the iterator and no positions change.
     */
    public static PostponedUpdate findMatchingItem(ArrayDeque updates, int currentPos, boolean removal) {
        PostponedUpdate update = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            PostponedUpdate candidate = (PostponedUpdate) iterator.next();
            if (candidate.posInOwnerList == currentPos && candidate.removal == removal) {
                update = candidate;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {// re-calculate positions of items that this item was shifting
            PostponedUpdate laterUpdate = (PostponedUpdate) iterator.next();
            if (removal) {// removal
                laterUpdate.currentPos--;
            } else {// added
                laterUpdate.currentPos++;
            }
        }
        return update;
    }

    /**
     * Dispatches the update events to the given callback.
     */
    public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
        // A callback that is already a BatchingListUpdateCallback is used as is; any other
        // callback is wrapped.
        BatchingListUpdateCallback batchingCallback;
        if (updateCallback instanceof BatchingListUpdateCallback) {
            batchingCallback = (BatchingListUpdateCallback) updateCallback;
        } else {
            batchingCallback = new BatchingListUpdateCallback(updateCallback);
        }
        // These are add/remove ops that are converted to moves. We track their positions until their respective update operations are processed.
        ArrayDeque postponedUpdates = new ArrayDeque();

        // Tracks the list size as the receiver sees it during dispatch; only plain inserts and
        // removals change it, because a move keeps the size.
        int currentListSize = this.oldListSize;
        int posOld = this.oldListSize;
        int posNew = this.newListSize;
        // Going from the last snake backwards keeps every index below posOld equal to its old-list
        // index, so plain removals and inserts can use posOld directly.
        for (int snakeIndex = this.snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
            Snake snake = (Snake) this.snakes.get(snakeIndex);
            int snakeSize = snake.size;
            int endX = snake.x + snakeSize;
            int endY = snake.y + snakeSize;

            while (posOld > endX) {// dispatch removals
                posOld--;
                int status = this.oldItemStatuses[posOld];
                // Bits 4 or 8 mark one half of a move. The first half met is queued, and when the
                // other half appears its queued entry is removed and a single onMoved is sent.
                if ((status & 0xc) != 0) {
                    int newPos = status >> 4;
                    PostponedUpdate update = findMatchingItem(postponedUpdates, newPos, false);
                    if (update != null) {
                        // currentPos counts from the list end, so it stays valid while items
                        // before it are added or removed. With size 10, a removal at 7 is stored
                        // as 10-7-1 = 2; after one insert the size is 11 and its index is 11-2-1 =
                        // 8.
                        int updatedNewPos = currentListSize - update.currentPos - 1;
                        batchingCallback.onMoved(posOld, updatedNewPos);
                        if ((status & 4) != 0) {
                            // The payload uses indices from the original lists, while the event
                            // uses the item's position in the current list.
                            batchingCallback.onChanged(updatedNewPos, 1, this.callback.getChangePayload(posOld, newPos));
                        }
                    } else {
                        postponedUpdates.add(new PostponedUpdate(posOld, currentListSize - posOld - 1, true));
                    }
                } else {
                    // A status without move bits is a plain removal at its old index.
                    batchingCallback.onRemoved(posOld, 1);
                    currentListSize--;
                }
            }

            while (posNew > endY) {// dispatch additions
                posNew--;
                int status = this.newItemStatuses[posNew];
                if ((status & 0xc) != 0) {
                    int oldPos = status >> 4;
                    PostponedUpdate update = findMatchingItem(postponedUpdates, oldPos, true);

                    if (update != null) {
                        int updatedOldPos = currentListSize - update.currentPos - 1;
                        batchingCallback.onMoved(updatedOldPos, posOld);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(posOld, 1, this.callback.getChangePayload(oldPos, posNew));
                        }
                    } else {
                        // Stored as distance from the end of the list after this item is inserted
                        // at posOld: (currentListSize+1) - posOld - 1.
                        postponedUpdates.add(new PostponedUpdate(posNew, currentListSize - posOld, false));
                    }
                } else {
                    batchingCallback.onInserted(posOld, 1);
                    currentListSize++;
                }
            }

            // now dispatch updates for the same item
            int posX = snake.x;
            int posY = snake.y;
            for (int i = 0; i < snake.size; i++) {
                int status = this.oldItemStatuses[posX];
                // Inside a snake only flag 2 needs an event; flag 1 items are identical, and the
                // move pass never marks snake items.
                if ((status & 15) == 2) {
                    batchingCallback.onChanged(posX, 1, this.callback.getChangePayload(posX, posY));
                }
                posX++;
                posY++;
            }
            // The next, earlier snake's gaps end where this snake starts.
            posOld = snake.x;
            posNew = snake.y;
        }
        // Called once after every snake has been processed, so the batching wrapper passes on its
        // final event.
        batchingCallback.dispatchLastEvent();
    }
}
