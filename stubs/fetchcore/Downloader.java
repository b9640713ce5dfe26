// Stand-in for Fetch2's Downloader under the name FetchCallback reads from the configuration.
package fetchcore;

import java.util.Set;

public interface Downloader {
  FileDownloaderType getFileDownloaderType(ServerRequest request, Set<FileDownloaderType> supported);
}
