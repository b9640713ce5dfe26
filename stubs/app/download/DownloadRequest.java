// Stand-in for a shrunk Fetch2 (Download) internal that app/support/MultiActionHelper.java uses.
package app.download;

public interface DownloadRequest {
}
