// Stand-in for a shrunk Google datatransport (TransportContext) internal that app/task/TaskRunner.java uses.
package runtime;

public class TransportContext {
    public TransportContext withPriority(transport.Priority priority) {
        return this;
    }
}
