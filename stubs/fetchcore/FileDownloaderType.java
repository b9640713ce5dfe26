// Stand-in for Fetch2's Downloader.FileDownloaderType under the name FetchCallback uses.
package fetchcore;

public enum FileDownloaderType {
  SEQUENTIAL,
  PARALLEL
}
