/*
 * Performs field injection on one of six MainActivity fragments, chosen by an index fixed at
 * construction. Every branch gives the fragment a new injector map from the
 * MainActivitySubcomponent and a Memoizer.lazy wrapper of the AppComponent's shared view-model
 * factory map. The other fields differ per fragment and mostly take lazy wrappers of AppComponent
 * providers. The object passed to inject must be of the type its index names, or the cast throws
 * ClassCastException.
 */
package app.di;

import android.content.SharedPreferences;

import app.support.InputSource;

import args.ArgChecks;

import com.quatera.lib.AdSettings;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.WebSignInFragment;
import com.code.app.view.main.reward.CongratulationFragment;
import com.code.app.view.main.reward.RewardProfileFragment;
import com.code.app.view.more.MoreTabFragment;
import com.code.app.view.more.PrivacyFragment;

import injector.Injector;

import scoping.Memoizer;

public final class FragmentMembersInjector implements Injector {
    public int index;
    public final AppComponent appComponent;
    public final MainActivitySubcomponent subcomponent;

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent) {
        // Index 0 is the CongratulationFragment branch; the trailing 0 is not stored.
        this(appComponent, subcomponent, 0, 0);
    }

    @Override
    public final void inject(Object object) {
        int index = this.index;
        AppComponent appComponent = this.appComponent;
        MainActivitySubcomponent subcomponent = this.subcomponent;
        switch (index) {
            case 0:
                CongratulationFragment congratulationFragment = (CongratulationFragment) object;
                // buildInjectorMap builds a new map on each call, so every fragment instance holds
                // its own map.
                congratulationFragment.injectorMap = subcomponent.buildInjectorMap();
                congratulationFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                return;
            case 1:
                DownloadListFragment downloadListFragment = (DownloadListFragment) object;
                downloadListFragment.injectorMap = subcomponent.buildInjectorMap();
                downloadListFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                downloadListFragment.preferencesProvider = Memoizer.lazy(appComponent.clientProvider);
                downloadListFragment.adManagerProvider = Memoizer.lazy(appComponent.adManagerProvider);
                // delegateFactory's delegate is the RewardManager provider bound in the
                // AppComponent constructor, which has finished before any fragment injector can be
                // created.
                downloadListFragment.rewardAdManagerProvider = Memoizer.lazy(appComponent.delegateFactory);
                downloadListFragment.errorReportProvider = Memoizer.lazy(appComponent.reportProvider);
                downloadListFragment.downloaderProvider = Memoizer.lazy(appComponent.settingsProvider);
                // networkStateProvider has no Memoizer.memoize wrapper, unlike the other providers
                // passed here.
                downloadListFragment.storageProvider = Memoizer.lazy(appComponent.networkStateProvider);
                return;
            case 2:
                MoreTabFragment moreTabFragment = (MoreTabFragment) object;
                moreTabFragment.injectorMap = subcomponent.buildInjectorMap();
                moreTabFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                Memoizer.lazy(appComponent.utilsProvider);
                // adSourceProvider.get() runs during injection, unlike the lazy fields beside it;
                // the cast requires an AdSettings.
                moreTabFragment.menuManager = new InputSource(appComponent.application, (AdSettings) appComponent.adSourceProvider.get());
                moreTabFragment.pelteTo = Memoizer.lazy(appComponent.settingsProvider);
                moreTabFragment.adsFactory = Memoizer.lazy(appComponent.delegateFactory);
                moreTabFragment.settingsFactory = Memoizer.lazy(appComponent.networkStateProvider);
                return;
            case 3:
                PrivacyFragment privacyFragment = (PrivacyFragment) object;
                privacyFragment.injectorMap = subcomponent.buildInjectorMap();
                privacyFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                return;
            case 4:
                RewardProfileFragment rewardProfileFragment = (RewardProfileFragment) object;
                rewardProfileFragment.injectorMap = subcomponent.buildInjectorMap();
                rewardProfileFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                // rewardAdManager shares delegateFactory with the DownloadList and MoreTab
                // fragments, so all three reach the same delegate.
                rewardProfileFragment.rewardAdManager = Memoizer.lazy(appComponent.delegateFactory);
                return;
            default:
                WebSignInFragment webSignInFragment = (WebSignInFragment) object;
                webSignInFragment.injectorMap = subcomponent.buildInjectorMap();
                webSignInFragment.factory = Memoizer.lazy(appComponent.viewModelFactories);
                // WebSignIn resolves clientProvider at injection time instead of taking a lazy
                // wrapper; the value must be a SharedPreferences, or the cast throws.
                webSignInFragment.preferences = (SharedPreferences) appComponent.clientProvider.get();
                return;
        }
    }

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, int index) {
        // Whatever int is given, this overload stores index 1, the DownloadListFragment branch.
        this(appComponent, subcomponent, 1, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, int index, int ignored) {
        // Only the third argument becomes the index; the fourth is not stored.
        this.index = index;
        this.appComponent = appComponent;
        this.subcomponent = subcomponent;
    }

    // The overloads below only differ in the members injector index they select
    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, ArgChecks action) {
        // ArgChecks selects index 3 (PrivacyFragment), Object 2 (MoreTabFragment),
        // RewardProfileMembersKey 4 and WebSignInMembersKey 5, matching the casts in inject.
        this(appComponent, subcomponent, 3, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, Object obj) {
        this(appComponent, subcomponent, 2, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, RewardProfileMembersKey action) {
        this(appComponent, subcomponent, 4, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, MainActivitySubcomponent subcomponent, WebSignInMembersKey action) {
        this(appComponent, subcomponent, 5, 0);
    }
}
