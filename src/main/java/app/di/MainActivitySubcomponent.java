package app.di;

import com.google.common.collect.ImmutableMap;

import checks.CollectionChecks;

import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.WebSignInFragment;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.reward.CongratulationFragment;
import com.code.app.view.main.reward.RewardProfileFragment;
import com.code.app.view.more.MoreTabFragment;
import com.code.app.view.more.PrivacyFragment;

import factory.PairProviderFactory;

import injector.DispatchingInjector;
import injector.Injector;

import scoping.Memoizer;

/**
 * Per-MainActivity graph; ActivityInjectorFactory builds a new one on each create call. It owns
 * the fragment injector factories and reads every shared provider from appComponent.
 */
public final class MainActivitySubcomponent implements Injector {
    public final MainActivitySubcomponent self = this;
    public final AppComponent appComponent;

    public FragmentInjectorFactoryProvider moreTabInjectorFactory;
    public FragmentInjectorFactoryProvider privacyInjectorFactory;
    public FragmentInjectorFactoryProvider downloadListInjectorFactory;
    public FragmentInjectorFactoryProvider webSignInInjectorFactory;
    public FragmentInjectorFactoryProvider congratulationInjectorFactory;
    public FragmentInjectorFactoryProvider rewardProfileInjectorFactory;
    public PairProviderFactory profileFactory;

    public MainActivitySubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each provider index must match the fragment named by its field, from 0 for MoreTab
        // through 5 for RewardProfile.
        this.moreTabInjectorFactory = new FragmentInjectorFactoryProvider(this, 0);
        this.privacyInjectorFactory = new FragmentInjectorFactoryProvider(this, 1);
        this.downloadListInjectorFactory = new FragmentInjectorFactoryProvider(this, 2);
        this.webSignInInjectorFactory = new FragmentInjectorFactoryProvider(this, 3);
        this.congratulationInjectorFactory = new FragmentInjectorFactoryProvider(this, 4);
        this.rewardProfileInjectorFactory = new FragmentInjectorFactoryProvider(this, 5);
        // profileFactory is created per subcomponent and is not passed through Memoizer.memoize.
        this.profileFactory = new PairProviderFactory(appComponent.adSourceProvider, appComponent.clientProvider, 1);
    }

    @Override
    public final void inject(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        mainActivity.androidInjector = buildInjectorMap();
        AppComponent appComponent = this.appComponent;
        mainActivity.viewModelFactories = Memoizer.lazy(appComponent.viewModelFactories);
        mainActivity.utilsProvider = Memoizer.lazy(appComponent.utilsProvider);
        mainActivity.clientProvider = Memoizer.lazy(appComponent.clientProvider);
        mainActivity.profileFactory = Memoizer.lazy(this.profileFactory);
        mainActivity.workManagerProvider = Memoizer.lazy(appComponent.workManagerProvider);
        mainActivity.settingsProvider = Memoizer.lazy(appComponent.settingsProvider);
        mainActivity.appAssetsProvider = Memoizer.lazy(appComponent.appAssetsProvider);
        mainActivity.adManagerProvider = Memoizer.lazy(appComponent.adManagerProvider);
        mainActivity.delegateFactory = Memoizer.lazy(appComponent.delegateFactory);
    }

    /**
     * Returns a new map on every call. It covers the two top-level targets from appComponent plus
     * the six fragments of this activity.
     */
    public final DispatchingInjector buildInjectorMap() {
        // 8 is the number of builder.put calls below; keep it in step when adding or removing a
        // target.
        CollectionChecks.checkNonNegative(8, "expectedSize");
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
        Class<MainActivity> mainActivityClass = MainActivity.class;
        AppComponent appComponent = this.appComponent;
        builder.put(mainActivityClass, appComponent.mainActivityInjectorFactory);
        builder.put(AutoDownloadService.class, appComponent.autoDownloadServiceInjectorFactory);
        builder.put(MoreTabFragment.class, this.moreTabInjectorFactory);
        builder.put(PrivacyFragment.class, this.privacyInjectorFactory);
        builder.put(DownloadListFragment.class, this.downloadListInjectorFactory);
        builder.put(WebSignInFragment.class, this.webSignInInjectorFactory);
        builder.put(CongratulationFragment.class, this.congratulationInjectorFactory);
        builder.put(RewardProfileFragment.class, this.rewardProfileInjectorFactory);
        return new DispatchingInjector(builder.buildOrThrow());
    }
}
