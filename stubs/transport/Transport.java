// Stand-in for a shrunk Google datatransport (Transport) internal that app/task/TaskRunner.java uses.
package transport;

public interface Transport {
}
