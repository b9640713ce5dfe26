// Stand-in for a shrunk dagger.android internal (DispatchingAndroidInjector; the shrinker merged a Play services measurement registry into the same class) that app/di/AppComponent.java, app/di/MainActivitySubcomponent.java, com/code/app/view/base/BaseActivity.java and app/support/MultiActionHelper.java use.
package androidx.room;

import java.util.Map;

public class y_2 extends injector.DispatchingInjector {
    /** The registry's named entries (MultiActionHelper's use). */
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();

    /** A registry with no injector factories. */
    public y_2(int capacity) {
        super(null);
    }

    /** The injector over the class-to-injector-factory-provider map. */
    public y_2(Map injectorFactories) {
        super(injectorFactories);
    }

    /** inject(instance). */
    public final void a(Object instance) {
        inject(instance);
    }
}
