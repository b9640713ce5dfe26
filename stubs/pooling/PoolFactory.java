// Stand-in for a shrunk Glide internal that com/quatera/lib/ComponentRuntime.java uses.
package pooling;

/** FactoryPools.Factory of the engine's jobs. */
public class PoolFactory {
    public final Object owner;
    public final int kind;

    public PoolFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
