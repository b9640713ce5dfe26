/*
 * Supplies a new FragmentInjectorFactory on each get(), bound to the subcomponent's AppComponent
 * and to the subcomponent itself. The provider's index is translated into a factory index through
 * the typed-null constructor overloads.
 */
package app.di;

import args.ArgChecks;

import inject.InstanceProvider;

public final class FragmentInjectorFactoryProvider implements InstanceProvider {
    public final int index;
    public final MainActivitySubcomponent fragmentComponent;

    public FragmentInjectorFactoryProvider(MainActivitySubcomponent fragmentComponent, int index) {
        this.index = index;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final Object get() {
        int index = this.index;
        MainActivitySubcomponent component = fragmentComponent;
        switch (index) {
            case 0:
                // Provider index to factory index: 0 to 2 MoreTab, 1 to 3 Privacy, 2 to 1
                // DownloadList, 3 to 5 WebSignIn, 4 to 0 Congratulation, any other to 4
                // RewardProfile. The field assignments in MainActivitySubcomponent depend on this
                // table.
                return new FragmentInjectorFactory(component.appComponent, component.self, (ArgChecks) null);
            case 1:
                return new FragmentInjectorFactory(component.appComponent, component.self, (PrivacyInjectorKey) null);
            case 2:
                return new FragmentInjectorFactory(component.appComponent, component.self, (Object) null);
            case 3:
                return new FragmentInjectorFactory(component.appComponent, component.self, (WebSignInInjectorKey) null);
            case 4:
                return new FragmentInjectorFactory(component.appComponent, component.self);
            default:
                return new FragmentInjectorFactory(component.appComponent, component.self, (RewardProfileInjectorKey) null);
        }
    }
}
