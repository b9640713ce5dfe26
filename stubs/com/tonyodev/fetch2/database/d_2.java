// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: DownloadInfo under its short name, with the short getters they call.
package com.tonyodev.fetch2.database;

import android.net.Uri;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Extras;

import fetchapi.DownloadState;

public abstract class d_2 implements Download {
  /** namespace */
  public final String u() {
    return getNamespace();
  }

  /** error */
  public final com.tonyodev.fetch2.Error l() {
    return getError();
  }

  /** url */
  public final String B() {
    return getUrl();
  }

  /** id */
  public final int s() {
    return getId();
  }

  /** extras */
  public final Extras n() {
    return getExtras();
  }

  /** downloaded bytes */
  public final long h() {
    return getDownloaded();
  }

  /** total bytes (-1 unknown) */
  public final long A() {
    return getTotal();
  }

  /** bytes per second */
  public final long i() {
    return getDownloadedBytesPerSecond();
  }

  /** time left in milliseconds */
  public final long m() {
    return getEtaInMilliSeconds();
  }

  /** status */
  public final DownloadState y() {
    return DownloadState.values()[getStatus().ordinal()];
  }

  /** file (path or URI) */
  public final String o() {
    return getFile();
  }

  /** file as a Uri */
  public final Uri p() {
    return getFileUri();
  }

  /** creation time */
  public final long f() {
    return getCreated();
  }

  /** the request */
  public final Request x() {
    return getRequest();
  }

  /** network type (read by com/google/android/exoplayer2/t2_2.kt) */
  public com.tonyodev.fetch2.NetworkType v() {
    return getNetworkType();
  }
}
