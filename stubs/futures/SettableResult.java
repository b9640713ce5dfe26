// Stand-in for a shrunk Guava (AbstractFuture) internal that app/task/TaskRunner.java uses.
package futures;

public class SettableResult {
    public volatile Object result;
    public volatile Throwable error;

    public boolean set(Object value) {
        this.result = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
