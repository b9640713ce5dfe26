package injector;

/**
 * Fills the injected members of one object.
 */
public interface Injector {
  void inject(Object object);
}
