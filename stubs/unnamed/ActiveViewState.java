/* Stand-in for the ad SDK's active-view state: the latest visibility, its time and its event. */
package unnamed;

public final class ActiveViewState {
    public boolean visible;
    public long timestamp;
    public ActiveViewEvent event;
}
