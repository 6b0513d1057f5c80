/*
 * ListUpdateCallback that holds back the last insert, remove or change and merges the next event
 * into it when it is of the same kind and touches the same range, so a run of single-item events
 * reaches the wrapped callback as one call. Moves are never merged. dispatchLastEvent passes on
 * whatever is still held.
 */
package unnamed;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int NONE = 0;
    private static final int INSERT = 1;
    private static final int REMOVE = 2;
    private static final int CHANGE = 3;

    private final ListUpdateCallback wrapped;
    private int lastType = NONE;
    private int lastPosition;
    private int lastCount;
    private Object lastPayload;

    public BatchingListUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public void dispatchLastEvent() {
        if (lastType == INSERT) {
            wrapped.onInserted(lastPosition, lastCount);
        } else if (lastType == REMOVE) {
            wrapped.onRemoved(lastPosition, lastCount);
        } else if (lastType == CHANGE) {
            wrapped.onChanged(lastPosition, lastCount, lastPayload);
        }
        lastType = NONE;
        lastPayload = null;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert anywhere inside or right at either end of the held range widens it.
        if (lastType == INSERT && position >= lastPosition && position <= lastPosition + lastCount) {
            lastCount += count;
            lastPosition = Math.min(position, lastPosition);
            return;
        }
        hold(INSERT, position, count, null);
    }

    @Override
    public void onRemoved(int position, int count) {
        // The held removal must start inside or right after the new one: removing 4 then 3
        // becomes one removal of 2 at 3.
        if (lastType == REMOVE && lastPosition >= position && lastPosition <= position + count) {
            lastCount += count;
            lastPosition = position;
            return;
        }
        hold(REMOVE, position, count, null);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Changes merge when their ranges touch or overlap and they carry the same payload.
        if (lastType == CHANGE && payload == lastPayload
                && position <= lastPosition + lastCount && position + count >= lastPosition) {
            int end = Math.max(lastPosition + lastCount, position + count);
            lastPosition = Math.min(position, lastPosition);
            lastCount = end - lastPosition;
            return;
        }
        hold(CHANGE, position, count, payload);
    }

    private void hold(int type, int position, int count, Object payload) {
        dispatchLastEvent();
        lastType = type;
        lastPosition = position;
        lastCount = count;
        lastPayload = payload;
    }
}
