package domain;

import io.reactivex.rxjava3.disposables.Disposable;

/** A running fetch for one URL; disposing it stops the fetch. */
public final class PendingRequest {
  public final String url;
  public final Disposable disposable;

  public PendingRequest(String url, Disposable disposable) {
    this.url = url;
    this.disposable = disposable;
  }
}
