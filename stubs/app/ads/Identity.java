// Stand-in for a shrunk Chartboost SDK (identity) internal that app/scheduler/TaskRunnable.java uses.
package app.ads;

public class Identity {
    public String cachedId;
    public final kotlin.Lazy state = kotlin.LazyKt.lazy(java.util.concurrent.atomic.AtomicReference::new);
    public Object config;

    public void refresh() {
    }

    public void save(Object config) {
    }
}
