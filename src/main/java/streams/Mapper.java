package streams;

/**
 * A stream mapper: RxJava's Function over untyped values.
 */
public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
