/*
 * Lifecycle states an activity passes through: before onCreate, after it, and after onDestroy.
 */
package unnamed;

public enum LifecycleState {
    INITIALIZED,
    CREATED,
    DESTROYED
}
