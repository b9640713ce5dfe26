// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the active-downloads report (whether any download waits or runs).
package com.tonyodev.fetch2.fetch;

import java.util.List;


public final class b_2 implements Runnable {
  private final b0_2 fetch;
  private final List pending;
  private final List active;

  public b_2(b0_2 fetch, List pending, List active) {
    this.fetch = fetch;
    this.pending = pending;
    this.active = active;
  }

  @Override
  public void run() {
    fetch.reportActiveDownloads(!pending.isEmpty() || !active.isEmpty());
  }
}
