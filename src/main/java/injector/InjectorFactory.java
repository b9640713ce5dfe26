package injector;

/**
 * Builds the Injector for one instance of the type it is bound to.
 */
public interface InjectorFactory {
  Injector create(Object object);
}
