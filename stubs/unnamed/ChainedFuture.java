// Stand-in for the ad SDK's chained future: a future completed with the web view holder.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ChainedFuture extends CompletableFuture<Object> {
}
