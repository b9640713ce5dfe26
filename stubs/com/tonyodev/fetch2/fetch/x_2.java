// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the unfreeze work (queued downloads may start again).
package com.tonyodev.fetch2.fetch;



public final class x_2 implements Runnable {
  private final b0_2 fetch;

  public x_2(b0_2 fetch) {
    this.fetch = fetch;
  }

  @Override
  public void run() {
    fetch.unfreeze();
  }
}
