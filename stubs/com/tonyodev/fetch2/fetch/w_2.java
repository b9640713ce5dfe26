// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the replaceExtras work.
package com.tonyodev.fetch2.fetch;


import fetchcore.ResultCallback;

public final class w_2 implements Runnable {
  private final b0_2 fetch;
  private final int id;
  private final com.tonyodev.fetch2core.Extras extras;
  private final ResultCallback onReplaced;
  private final ResultCallback onError;

  public w_2(b0_2 fetch, int id, com.tonyodev.fetch2core.Extras extras, ResultCallback onReplaced, ResultCallback onError) {
    this.fetch = fetch;
    this.id = id;
    this.extras = extras;
    this.onReplaced = onReplaced;
    this.onError = onError;
  }

  @Override
  public void run() {
    fetch.replaceExtras(id, extras, b0_2.func(onReplaced), b0_2.func(onError));
  }
}
