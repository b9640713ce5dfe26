/*
 * Builds a table from DownloadStatus ordinal to the case numbers 1 to 5 for ADDED, STARTED,
 * REMOVED, DELETED and ERROR; every other status, such as COMPLETED, keeps 0.
 */
package com.code.app.view.download;

import com.code.app.downloader.model.DownloadStatus;

public abstract class DownloadStatusSwitchMap2 {
//// Maps each DownloadStatus ordinal to its switch case index.
  public static final int[] $SwitchMap$com$code$app$downloader$model$DownloadStatus;

  static {
    int[] is = new int[DownloadStatus.values().length];
    try {
      // Each store sits in its own try, so a missing enum constant leaves only its own slot at 0.
      is[DownloadStatus.ADDED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DownloadStatus.STARTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[DownloadStatus.REMOVED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[DownloadStatus.DELETED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[DownloadStatus.ERROR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$code$app$downloader$model$DownloadStatus = is;
  }
}
