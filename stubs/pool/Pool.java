// Stand-in for a shrunk AndroidX core (Pools) internal that app/network/TaggedHolder.java uses.
package pool;

/** An object pool: g() acquire, b(o) release. */
public interface Pool {
    Object g();

    boolean b(Object instance);
}
