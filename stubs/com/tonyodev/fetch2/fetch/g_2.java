// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the freeze action (running transfers go back to the queue, no more start).
package com.tonyodev.fetch2.fetch;



public final class g_2 implements Runnable {
  private final b0_2 fetch;

  public g_2(b0_2 fetch) {
    this.fetch = fetch;
  }

  @Override
  public void run() {
    fetch.freezeNow();
  }
}
