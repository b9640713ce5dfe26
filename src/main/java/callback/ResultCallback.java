package callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A one-shot result handler; as an RxJava Consumer it receives the stream's value in onResult.
 */
public interface ResultCallback extends Consumer<Object> {
    void onResult(Object result);

    @Override
    default void accept(Object result) {
        onResult(result);
    }
}
