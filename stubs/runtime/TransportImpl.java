// Stand-in for a shrunk Google datatransport (TransportImpl) internal that app/task/TaskRunner.java uses.
package runtime;

public class TransportImpl implements transport.Transport {
    public TransportContext baseContext = new TransportContext();
}
