// Stand-in for a shrunk Fetch2 (FetchDatabaseManagerWrapper) internal that app/support/MultiActionHelper.java uses.
package app.download2;

public class DownloadAdapter {
    public Object delegate;

    public Object replaceDownload(int id, app.download.DownloadRequest download) {
        return download;
    }
}
