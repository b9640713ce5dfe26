// Stand-in for a shrunk OkHttp (TaskRunner.INSTANCE) internal that app/download2/DownloadAdapter.kt uses.
package taskrunner;

public final class ExistenceQueryCallback {
    public static final ExistenceQueryCallback INSTANCE = new ExistenceQueryCallback();

    private ExistenceQueryCallback() {
    }
}
