// Stand-in for a shrunk emoji2 (ConcurrencyHelpers thread factory) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.init;

public class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    public final String name;
    public final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY + priority);
        return thread;
    }
}
