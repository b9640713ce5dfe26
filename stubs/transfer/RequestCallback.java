// Stand-in for a shrunk Fetch2 (Func2) internal that app/task/TaskRunner.java uses.
package transfer;

public interface RequestCallback {
}
