package app.di;

/**
 * Marker type: a typed null of it selects one constructor overload of the injector factories.
 * It has no instances.
 */
public final class RewardProfileInjectorKey {
    private RewardProfileInjectorKey() {
    }
}
