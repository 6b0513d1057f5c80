/*
 * Passes only the visibility flag of each active-view event on to a video event listener.
 */
package unnamed;

public final class VideoEventForwarder implements ActiveViewListener {

    public final VideoEventListener listener;
    public VideoEventForwarder(VideoEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActiveViewChanged(ActiveViewEvent event) {
        listener.onVisibilityChanged(event.visible);
    }
}
