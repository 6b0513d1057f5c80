/*
 * Stand-in for the ad SDK's active-view event: whether the ad's view is visible.
 */
package unnamed;

public final class ActiveViewEvent {
    public final boolean visible;

    public ActiveViewEvent(boolean visible) {
        this.visible = visible;
    }
}
