// Stand-in for a shrunk Glide/Dagger internal that com/quatera/lib/ComponentRuntime.java uses.
package support;

import pooling.PoolFactory;

public final class Checks {
    private Checks() {
    }

    /** Preconditions.checkBuilderRequirement: a module must be set. */
    public static void requireSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** FactoryPools.threadSafe: a pool of the given size. */
    public static Object createPool(int size, PoolFactory factory) {
        return new androidx.core.util.Pools.SynchronizedPool(size);
    }
}
