/*
 * Creates the members injector for one of six MainActivity fragments, chosen by an index fixed at
 * construction. Each branch first checks the target's type and non-nullness, then calls a
 * FragmentMembersInjector constructor whose parameter type selects the members index. Factory and
 * members indices coincide: 0 Congratulation, 1 DownloadList, 2 MoreTab, 3 Privacy, 4
 * RewardProfile, 5 WebSignIn. The AppComponent and MainActivitySubcomponent are passed through
 * unchanged.
 */
package app.di;

import args.ArgChecks;

import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.WebSignInFragment;
import com.code.app.view.main.reward.CongratulationFragment;
import com.code.app.view.main.reward.RewardProfileFragment;
import com.code.app.view.more.MoreTabFragment;
import com.code.app.view.more.PrivacyFragment;

import injector.Injector;
import injector.InjectorFactory;

public final class FragmentInjectorFactory implements InjectorFactory {
    public int index;
    public final AppComponent appComponent;
    public final MainActivitySubcomponent subcomponent;

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent) {
        // Index 0 selects the CongratulationFragment branch.
        this(appComponent, subcomponent, 0);
    }

    @Override
    public final Injector create(Object object) {
        int index = this.index;
        MainActivitySubcomponent subcomponent = this.subcomponent;
        AppComponent appComponent = this.appComponent;
        switch (index) {
            case 0:
                ((CongratulationFragment) object).getClass();
                return new FragmentMembersInjector(appComponent, subcomponent);
            case 1:
                ((DownloadListFragment) object).getClass();
                // Any int argument lands on the overload that stores members index 1, the
                // DownloadListFragment branch.
                return new FragmentMembersInjector(appComponent, subcomponent, 0);
            case 2:
                ((MoreTabFragment) object).getClass();
                // The typed nulls only steer overload resolution; the cast type, not the value,
                // picks members index 2, 3, 4 or 5.
                return new FragmentMembersInjector(appComponent, subcomponent, (Object) null);
            case 3:
                ((PrivacyFragment) object).getClass();
                return new FragmentMembersInjector(appComponent, subcomponent, (ArgChecks) null);
            case 4:
                ((RewardProfileFragment) object).getClass();
                return new FragmentMembersInjector(appComponent, subcomponent, (RewardProfileMembersKey) null);
            default:
                ((WebSignInFragment) object).getClass();
                return new FragmentMembersInjector(appComponent, subcomponent, (WebSignInMembersKey) null);
        }
    }

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
        this.subcomponent = subcomponent;
    }

    // The overloads below only differ in the injector index they select
    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, ArgChecks action) {
        // The key types do not mean the same thing in both classes: ArgChecks gives 2 here but
        // members index 3 in FragmentMembersInjector, and Object gives 1 here but 2 there.
        this(appComponent, subcomponent, 2);
    }

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, Object obj) {
        this(appComponent, subcomponent, 1);
    }

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, PrivacyInjectorKey action) {
        this(appComponent, subcomponent, 3);
    }

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, WebSignInInjectorKey action) {
        // Index 5 falls through to the default branch of create, WebSignInFragment.
        this(appComponent, subcomponent, 5);
    }

    public FragmentInjectorFactory(AppComponent appComponent, MainActivitySubcomponent subcomponent, RewardProfileInjectorKey action) {
        this(appComponent, subcomponent, 4);
    }
}
