// Stand-in for a shrunk Play services tasks (TaskCompletionSource) internal that app/init/DispatchRunnable.java uses.
package app.tasks;

public class TaskSource {
    public volatile Object result;
    public volatile Exception error;

    public void setException(Exception error) {
        this.error = error;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
