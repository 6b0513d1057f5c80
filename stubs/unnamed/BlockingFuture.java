// Stand-in for the ad SDK's blocking future: a future completed with the native bridge.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class BlockingFuture extends CompletableFuture<Object> {
}
