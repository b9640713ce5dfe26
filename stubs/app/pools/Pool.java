// Stand-in for a shrunk androidx.core (Pools.Pool) internal that app/support/MultiActionHelper.java uses.
package app.pools;

public interface Pool {
    void release(Object item);
}
