/*
 * Looks up an injector factory by the object's exact runtime class only, never by superclass or
 * interface, so a subclass needs its own binding. Every injection calls the provider's get() and
 * the factory's create again; inject fails with a message that lists any bound supertypes to point
 * at the missing subtype binding.
 */
package injector;

import inject.InstanceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Injects an object with the injector factory bound to its exact class in the map it was built
 * with.
 */
public class DispatchingInjector implements Injector {
  private final Map<Class<?>, InstanceProvider> injectorFactories;

  public DispatchingInjector(Map injectorFactories) {
    // A null map is treated as empty, so every maybeInject returns false and inject throws.
    this.injectorFactories = injectorFactories == null ? Collections.<Class<?>, InstanceProvider>emptyMap() : injectorFactories;
  }

  /** Injects instance if a factory is bound to its class; returns whether one was. */
  public final boolean maybeInject(Object instance) {
    InstanceProvider factoryProvider = injectorFactories.get(instance.getClass());
    if (factoryProvider == null) {
      return false;
    }
    InjectorFactory factory = (InjectorFactory) factoryProvider.get();
    Injector injector = factory.create(instance);
    // A factory returning null is reported by its class name instead of failing later at inject.
    if (injector == null) {
      throw new NullPointerException(factory.getClass().getCanonicalName() + ".create(I) should not return null.");
    }
    injector.inject(instance);
    return true;
  }

  @Override
  public final void inject(Object instance) {
    if (!maybeInject(instance)) {
      // Bound keys that are supertypes of the instance are collected only to sharpen the error
      // message.
      List<String> bound = new ArrayList<>();
      for (Class<?> type : injectorFactories.keySet()) {
        if (type.isInstance(instance)) {
          bound.add(type.getCanonicalName());
        }
      }
      String message = bound.isEmpty()
          ? String.format("No injector factory bound for Class<%s>", instance.getClass().getCanonicalName())
          : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", instance.getClass().getCanonicalName(), bound);
      throw new IllegalArgumentException(message);
    }
  }
}
