// Stand-in for the ad SDK's lazy reference: carries the provider it will read.
package unnamed;

public final class LazyRef {
    public final CachedProvider provider;

    public LazyRef(CachedProvider provider) {
        this.provider = provider;
    }
}
