// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the getDownload work (the download with the id, or null).
package com.tonyodev.fetch2.fetch;


import fetchcore.ResultCallback;

public final class p_2 implements Runnable {
  private final b0_2 fetch;
  private final int id;
  private final ResultCallback onResult;

  public p_2(b0_2 fetch, int id, ResultCallback onResult) {
    this.fetch = fetch;
    this.id = id;
    this.onResult = onResult;
  }

  @Override
  public void run() {
    fetch.getDownload(id, onResult == null ? null : onResult::onResult);
  }
}
