/* Stand-in for the ad SDK's video event listener: told when the video's visibility changes. */
package unnamed;

public interface VideoEventListener {
    void onVisibilityChanged(boolean visible);
}
