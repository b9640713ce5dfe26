// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the renameCompletedDownloadFile work.
package com.tonyodev.fetch2.fetch;


import fetchcore.ResultCallback;

public final class v_2 implements Runnable {
  private final b0_2 fetch;
  private final int id;
  private final String newFileName;
  private final ResultCallback onRenamed;
  private final ResultCallback onError;

  public v_2(b0_2 fetch, int id, String newFileName, ResultCallback onRenamed, ResultCallback onError) {
    this.fetch = fetch;
    this.id = id;
    this.newFileName = newFileName;
    this.onRenamed = onRenamed;
    this.onError = onError;
  }

  @Override
  public void run() {
    fetch.renameCompletedDownloadFile(id, newFileName, b0_2.func(onRenamed), b0_2.func(onError));
  }
}
