// Stand-in for the ad SDK's provider: carries its inputs, get() builds from them, memoize() keeps the first result.
package unnamed;

public class CachedProvider {
    public final Object[] inputs;

    public CachedProvider(Object... inputs) {
        this.inputs = inputs;
    }

    public Object get() {
        return inputs.clone();
    }

    public static CachedProvider memoize(CachedProvider source) {
        return new CachedProvider(source) {
            Object value;

            @Override
            public synchronized Object get() {
                return value != null ? value : (value = source.get());
            }
        };
    }

    public static LazyRef lazy(CachedProvider source) {
        return new LazyRef(source);
    }
}
