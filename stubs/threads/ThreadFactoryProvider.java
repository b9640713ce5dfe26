// Stand-in for a shrunk Glide (thread factory) internal that app/executor/DefaultThreadFactory.java uses.
package threads;

public interface ThreadFactoryProvider extends java.util.concurrent.ThreadFactory {
}
