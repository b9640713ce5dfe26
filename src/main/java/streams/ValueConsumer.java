package streams;

/**
 * A stream consumer that takes each value in consume (RxJava's Consumer under the app's name).
 */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    void consume(Object value);

    @Override
    default void accept(Object value) {
        consume(value);
    }
}
