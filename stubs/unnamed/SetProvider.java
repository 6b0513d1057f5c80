// Stand-in for the ad SDK's set provider: carries its single providers and set providers.
package unnamed;

import java.util.List;

public final class SetProvider extends CachedProvider {
    public SetProvider(List providers, List setProviders) {
        super(providers, setProviders);
    }
}
