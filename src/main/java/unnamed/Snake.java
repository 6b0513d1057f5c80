/*
 * A diagonal run of size items where old item x+i and new item y+i are the same item.
 */
package unnamed;

public final class Snake {
    public final int x;
    public final int y;
    public final int size;

    public Snake(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
