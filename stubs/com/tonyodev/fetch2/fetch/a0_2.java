// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the setDownloadConcurrentLimit work.
package com.tonyodev.fetch2.fetch;



public final class a0_2 implements Runnable {
  private final b0_2 fetch;
  private final int limit;

  public a0_2(b0_2 fetch, int limit) {
    this.fetch = fetch;
    this.limit = limit;
  }

  @Override
  public void run() {
    fetch.setDownloadConcurrentLimit(limit);
  }
}
