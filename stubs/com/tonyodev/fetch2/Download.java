// Stand-in for Fetch2's Download: a read-only view of one download.
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.util.Map;

/**
 * Unlike Fetch2's Download, no copy() is declared here, so copies are taken through
 * DownloadInfo.copy.
 */
public interface Download extends fetchapi.FetchDownload, fetchapi.DownloadRequest, fetch.FetchDownload, fetch.DownloadRequest {
  int getId();

  String getNamespace();

  String getUrl();

  String getFile();

  Uri getFileUri();

  int getGroup();

  Priority getPriority();

  Map<String, String> getHeaders();

  long getDownloaded();

  long getTotal();

  Status getStatus();

  Error getError();

  NetworkType getNetworkType();

  /** 0..100, or -1 while the total is unknown. */
  int getProgress();

  long getCreated();

  String getTag();

  EnqueueAction getEnqueueAction();

  long getIdentifier();

  Extras getExtras();

  long getEtaInMilliSeconds();

  long getDownloadedBytesPerSecond();

  int getAutoRetryAttempts();

  Request getRequest();
}
