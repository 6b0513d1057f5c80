// Stand-in for the ad SDK's custom click listener: only passed along here.
package unnamed;

public final class ClickListener {
}
