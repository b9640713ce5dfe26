// Stand-in for a shrunk ads SDK (loaded banner) internal that app/download2/DownloadAdapter.kt uses.
package banner;

public class LoadedBanner {
}
