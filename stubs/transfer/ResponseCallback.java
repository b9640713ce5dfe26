// Stand-in for a shrunk Fetch2 (Func) internal that app/task/TaskRunner.java uses.
package transfer;

public interface ResponseCallback {
    void onResponse(ServerResponse response);
}
