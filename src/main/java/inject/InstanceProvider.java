package inject;

/**
 * Hands out an instance of T on each get(); whether it is new or shared is up to the provider.
 */
public interface InstanceProvider<T> {
  T get();
}
