// Stand-in for a shrunk RxJava (Consumer) internal that app/startup/ErrorConsumer.java uses.
package functions;

public interface ValueConsumer {
    void consume(Object value) throws Exception;
}
