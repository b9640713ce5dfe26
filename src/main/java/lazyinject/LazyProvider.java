package lazyinject;

/**
 * A value computed on the first get() and returned by every later call.
 */
public interface LazyProvider<T> {
  T get();
}
