// Stand-in for the ad SDK's delegating provider: get() reads the provider setFuture() linked.
package unnamed;

public final class DelegatingProvider extends CachedProvider {
    CachedProvider delegate;

    public static void setFuture(DelegatingProvider holder, CachedProvider delegate) {
        holder.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
