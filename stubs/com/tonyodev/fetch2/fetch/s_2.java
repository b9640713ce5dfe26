// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the resume work (a transfer goes on with Range where the server allows).
package com.tonyodev.fetch2.fetch;

import java.util.List;

import fetchcore.ResultCallback;

public final class s_2 implements Runnable {
  private final List ids;
  private final b0_2 fetch;
  private final ResultCallback onResumed;

  public s_2(List ids, b0_2 fetch, ResultCallback onResumed) {
    this.ids = ids;
    this.fetch = fetch;
    this.onResumed = onResumed;
  }

  @Override
  public void run() {
    fetch.resume(ids, b0_2.func(onResumed), null);
  }
}
