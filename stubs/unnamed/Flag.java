// Stand-in for the ad SDK's flag: a key that puts its default value into the registry.
package unnamed;

public final class Flag {
    public Flag(boolean defaultValue) {
        FlagRegistry.INSTANCE.values.put(this, defaultValue);
    }
}
