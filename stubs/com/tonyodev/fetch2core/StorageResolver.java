// Stand-in for Fetch2's StorageResolver: makes, opens, renames and deletes download files.
package com.tonyodev.fetch2core;

public interface StorageResolver {
  OutputResourceWrapper getRequestOutputResourceWrapper(Downloader.ServerRequest request);

  String createFile(String file, boolean increment);

  boolean fileExists(String file);

  boolean deleteFile(String file);

  boolean renameFile(String oldFile, String newFile);

  String getDirectoryForFileDownloaderTypeParallel(Downloader.ServerRequest request);
}
