// Stand-in for a shrunk RxJava internal (the create operator's emitter) that app/ads/RxCallback.java uses.
package io.reactivex.rxjava3.internal.operators.flowable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/** An ObservableEmitter that hands every call to the real one; f() = isDisposed, g(t) = onError. */
public final class c_2 implements ObservableEmitter<Object> {

  private final ObservableEmitter<Object> emitter;

  public c_2(ObservableEmitter<Object> emitter) {
    this.emitter = emitter;
  }

  public boolean f() {
    return emitter.isDisposed();
  }

  public void g(Throwable error) {
    emitter.onError(error);
  }

  @Override
  public void onNext(Object value) {
    emitter.onNext(value);
  }

  @Override
  public void onError(Throwable error) {
    emitter.onError(error);
  }

  @Override
  public void onComplete() {
    emitter.onComplete();
  }

  @Override
  public void setDisposable(Disposable d) {
    emitter.setDisposable(d);
  }

  @Override
  public void setCancellable(Cancellable c) {
    emitter.setCancellable(c);
  }

  @Override
  public boolean isDisposed() {
    return emitter.isDisposed();
  }

  @Override
  public ObservableEmitter<Object> serialize() {
    return emitter.serialize();
  }

  @Override
  public boolean tryOnError(Throwable t) {
    return emitter.tryOnError(t);
  }
}
