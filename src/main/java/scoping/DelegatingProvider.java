package scoping;

import inject.InstanceProvider;

/**
 * Stands in for a provider that is built later, to break a cycle: the graph binds delegate once,
 * after which get() forwards to it.
 */
public final class DelegatingProvider<T> implements InstanceProvider<T> {
  public InstanceProvider<T> delegate;

  @Override
  public T get() {
    InstanceProvider<T> target = delegate;
    if (target == null) {
      throw new IllegalStateException();
    }
    return target.get();
  }
}
