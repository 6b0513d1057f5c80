// Stand-in for the ad SDK's native ad context: carries the custom click listener.
package unnamed;

public final class NativeContext {
    public ClickListener clickListener;
}
