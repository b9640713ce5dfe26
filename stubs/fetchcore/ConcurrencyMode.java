// Stand-in for Fetch2's Downloader.FileDownloaderType under the name DownloadManager2 passes to HttpDownloader.
package fetchcore;

public enum ConcurrencyMode {
  SEQUENTIAL,
  PARALLEL
}
