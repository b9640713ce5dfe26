/*
 * Hands out a new ActivityInjectorFactory on every get(), mapping its own index to the factory's
 * opposite index.
 */
package app.di;

import inject.InstanceProvider;

public final class InjectorFactoryProvider implements InstanceProvider {
    public final int index;
    public final AppComponent component;

    public InjectorFactoryProvider(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        int index = this.index;
        AppComponent component = this.component;
        switch (index) {
            case 0:
                // null fits only the Object overload, which sets factory index 1, so provider
                // index 0 builds MainActivity injectors.
                return new ActivityInjectorFactory(component.self, null);
            default:
                return new ActivityInjectorFactory(component.self);
        }
    }
}
