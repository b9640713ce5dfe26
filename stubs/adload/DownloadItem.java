// Stand-in for a shrunk ads SDK (ad load callback) internal that app/download2/DownloadAdapter.kt uses.
package adload;

public interface DownloadItem {
    void onAdLoaded();
}
