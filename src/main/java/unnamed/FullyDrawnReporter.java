/*
 * Records whether an activity has reported being fully drawn; reported is guarded by lock.
 */
package unnamed;

public final class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reported;
}
