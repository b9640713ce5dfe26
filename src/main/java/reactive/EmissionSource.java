package reactive;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.flowable.c_2;

/**
 * An ObservableOnSubscribe whose subscribe receives the emitter wrapped in c_2 (the shrunk emitter
 * type, f() = isDisposed, g(t) = onError), as app.ads.RxCallback implements it.
 */
public interface EmissionSource extends ObservableOnSubscribe<Object> {

  void subscribe(c_2 emitter);

  @Override
  default void subscribe(ObservableEmitter<Object> emitter) {
    subscribe(emitter instanceof c_2 ? (c_2) emitter : new c_2(emitter));
  }
}
