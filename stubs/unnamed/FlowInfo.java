// Stand-in for the in-app review service's review info: what a request hands to the launch.
package unnamed;

public final class FlowInfo {
}
