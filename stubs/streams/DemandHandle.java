// Stand-in for a shrunk Reactive Streams (Subscription) internal that app/startup/ErrorConsumer.java uses.
package streams;

public interface DemandHandle {
    void request(long n);
}
