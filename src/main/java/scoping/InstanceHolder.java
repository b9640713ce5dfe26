/*
 * Holds a non-null value fixed at construction and returns that same object from every get(); a
 * null argument throws NullPointerException at once.
 */
package scoping;

import inject.InstanceProvider;

/**
 * Provides one instance given at construction.
 */
public final class InstanceHolder<T> implements InstanceProvider<T>, lazyinject.LazyProvider<T> {
  private final T instance;

  public InstanceHolder(T instance) {
    if (instance == null) throw new NullPointerException("instance cannot be null");
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
