// Stand-in for a shrunk Fetch2 (FetchObserver notifier) internal that app/support/MultiActionHelper.java uses.
package app.observers;

public class DownloadNotifier {
    public final String namespace;

    public DownloadNotifier(String namespace) {
        this.namespace = namespace;
    }

    public void report(Object downloads, Object download, app.fetch.ChangeReason reason) {
    }
}
