/*
 * Answers the questions DiffResult asks about an old and a new list: their sizes, whether two
 * positions hold the same item, whether its contents are the same, and the payload of a change.
 */
package unnamed;

public abstract class DiffCallback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public abstract Object getChangePayload(int oldItemPosition, int newItemPosition);
}
