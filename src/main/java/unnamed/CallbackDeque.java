/*
 * The back callbacks of a dispatcher, oldest first.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDeque extends ArrayList<BackCallback> {
    public int getSize() {
        return size();
    }
}
