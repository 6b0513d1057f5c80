/*
 * Current lifecycle state of a LifecycleHolder, set by the holder as it moves.
 */
package unnamed;

public final class LifecycleModel {
    private LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleState getCurrentState() {
        return state;
    }

    public void setCurrentState(LifecycleState state) {
        this.state = state;
    }
}
