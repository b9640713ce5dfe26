package app.provider;

import inject.InstanceProvider;

/**
 * The (module, kind) provider AppComponent builds: the same bindings as {@link SchedulerFactory}
 * (0 and 1 a Scheduler, any other kind a Gson), under the name the component uses.
 */
public final class ModuleFactory implements InstanceProvider {
    public final SchedulerFactory delegate;

    public ModuleFactory(Object module, int kind) {
        this.delegate = new SchedulerFactory(module, kind);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
