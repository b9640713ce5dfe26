/*
 * Holds three Lazy delegates built in the constructor, exposing the component one as CoreServices
 * and the defaults one as the delegate itself.
 */
package app.ads;

import com.google.android.gms.internal.ads.qb_2;
import runtime.Preconditions;
import util.Lazy;

public final class ComponentContainer implements ComponentProvider {
    public final Lazy component$delegate;
    public final Lazy defaults$delegate;
    public final Lazy holder$delegate;

    public ComponentContainer(AndroidComponent androidComponent, ApplicationComponent applicationComponent) {
        Preconditions.checkNotNullParameter(androidComponent, "androidComponent");
        Preconditions.checkNotNullParameter(applicationComponent, "applicationComponent");
        this.component$delegate = qb_2.u(new SdkCoreFactory(androidComponent, applicationComponent));
        this.defaults$delegate = qb_2.u(HelperFactory.INSTANCE);
        // LazyPairSupplier receives this container while the constructor is still running; the
        // component and defaults delegates are already assigned by then.
        this.holder$delegate = qb_2.u(new LazyPairSupplier(this));
    }

    @Override // app.ads.ComponentProvider
    public final CoreServices getComponent() {
        return (CoreServices) this.component$delegate.getValue();
    }

    /** The defaults delegate, as Kotlin callers read it (holder.defaults). */
    public final Lazy getDefaults() {
        // Returns the Lazy itself, not its value, unlike getComponent, which casts getValue to
        // CoreServices.
        return this.defaults$delegate;
    }
}
