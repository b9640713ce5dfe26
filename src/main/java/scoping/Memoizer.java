package scoping;

import inject.InstanceProvider;

import lazyinject.LazyProvider;

/**
 * Wraps a provider so that its get() runs once; later calls return the same instance. Thread safe
 * by double-checked locking.
 */
public final class Memoizer<T> implements InstanceProvider<T>, LazyProvider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile InstanceProvider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private Memoizer(InstanceProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The delegate is no longer needed once the value is held.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /** Returns a provider that calls the given one at most once. */
  @SuppressWarnings("unchecked")
  public static <T> InstanceProvider<T> memoize(InstanceProvider<T> delegate) {
    if (delegate == null) throw new NullPointerException("delegate");
    if (delegate instanceof Memoizer) {
      return delegate;
    }
    return new Memoizer<>(delegate);
  }

  /** Returns a lazy value over the given provider; a provider that is already memoized is reused. */
  @SuppressWarnings("unchecked")
  public static <T> LazyProvider<T> lazy(InstanceProvider<T> delegate) {
    if (delegate == null) throw new NullPointerException("delegate");
    if (delegate instanceof LazyProvider) {
      return (LazyProvider<T>) delegate;
    }
    return new Memoizer<>(delegate);
  }
}
