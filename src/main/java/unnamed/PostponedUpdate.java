/*
 * One half of a move seen before its other half: the item's position in its own list, its
 * position counted from the end of the list being updated, and whether it is the removal half.
 */
package unnamed;

public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
