/*
 * Stand-in for the ad SDK's active-view listener: told of each active-view event of an ad.
 */
package unnamed;

public interface ActiveViewListener {
    void onActiveViewChanged(ActiveViewEvent event);
}
