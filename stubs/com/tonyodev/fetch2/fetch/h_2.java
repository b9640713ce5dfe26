// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the close work (transfers stop and stay queued; the work thread ends).
package com.tonyodev.fetch2.fetch;



public final class h_2 implements Runnable {
  private final b0_2 fetch;

  public h_2(b0_2 fetch) {
    this.fetch = fetch;
  }

  @Override
  public void run() {
    fetch.closeNow();
  }
}
