// Stand-in for Fetch2's OkHttpDownloader under the name DownloadManager2 builds.
package okdownloader;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.util.Set;

import fetchcore.ConcurrencyMode;
import fetchcore.Downloader;
import okhttp3.OkHttpClient;

public final class HttpDownloader extends OkHttpDownloader implements Downloader {
  public final ConcurrencyMode mode;

  public HttpDownloader(OkHttpClient client, ConcurrencyMode mode) {
    super(client, mode == ConcurrencyMode.PARALLEL ? com.tonyodev.fetch2core.Downloader.FileDownloaderType.PARALLEL
        : com.tonyodev.fetch2core.Downloader.FileDownloaderType.SEQUENTIAL);
    this.mode = mode;
  }

  /** The mode for the app's own request type (the inherited method answers Fetch's). */
  @Override
  public fetchcore.FileDownloaderType getFileDownloaderType(fetchcore.ServerRequest request, Set<fetchcore.FileDownloaderType> supported) {
    fetchcore.FileDownloaderType wanted = mode == ConcurrencyMode.PARALLEL ? fetchcore.FileDownloaderType.PARALLEL : fetchcore.FileDownloaderType.SEQUENTIAL;
    return supported.contains(wanted) ? wanted : fetchcore.FileDownloaderType.SEQUENTIAL;
  }
}
