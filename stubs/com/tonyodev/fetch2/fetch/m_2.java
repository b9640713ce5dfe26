// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: runs an action on the Fetch thread, then tells success or the error.
package com.tonyodev.fetch2.fetch;


import fetchcore.ResultCallback;

public final class m_2 implements Runnable {
  private final Runnable action;
  private final b0_2 fetch;
  private final ResultCallback onError;
  private final ResultCallback onSuccess;

  public m_2(Runnable action, b0_2 fetch, ResultCallback onError, ResultCallback onSuccess) {
    this.action = action;
    this.fetch = fetch;
    this.onError = onError;
    this.onSuccess = onSuccess;
  }

  @Override
  public void run() {
    try {
      action.run();
      fetch.e.post(() -> onSuccess.onResult(Boolean.TRUE));
    } catch (RuntimeException ex) {
      fetch.e.post(() -> onError.onResult(com.tonyodev.fetch2.Error.UNKNOWN.with(ex)));
    }
  }
}
