// Stand-in for a shrunk Play services tasks (callable) internal that app/task/TaskRunner.java uses.
package values;

public interface ValueProducer {
    Object produce() throws Exception;
}
