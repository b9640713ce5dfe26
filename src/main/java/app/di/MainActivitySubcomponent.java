/*
 * Injects MainActivity and acts as the parent of its fragment injectors. The constructor makes six
 * FragmentInjectorFactoryProvider instances, indices 0 to 5, which buildInjectorMap registers
 * under their fragment classes beside the AppComponent's MainActivity and AutoDownloadService
 * providers. inject then gives the activity such a map plus lazy wrappers of shared AppComponent
 * providers. ActivityInjectorFactory creates a new subcomponent each time it builds a MainActivity
 * injector.
 */
package app.di;

import androidx.room.y_2;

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

import com.google.android.gms.common.api.internal.w0_2;
import injector.Injector;

import scoping.Memoizer;

public final class MainActivitySubcomponent implements Injector {
    /**
     * FragmentInjectorFactoryProvider passes self into each factory it creates, so fragment
     * injectors point back at this subcomponent.
     */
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
        // Each provider index reaches its fragment through the translation in
        // FragmentInjectorFactoryProvider; for example, index 0 gives factory index 2, the
        // MoreTabFragment branch.
        this.moreTabInjectorFactory = new FragmentInjectorFactoryProvider(this, 0);
        this.privacyInjectorFactory = new FragmentInjectorFactoryProvider(this, 1);
        this.downloadListInjectorFactory = new FragmentInjectorFactoryProvider(this, 2);
        this.webSignInInjectorFactory = new FragmentInjectorFactoryProvider(this, 3);
        this.congratulationInjectorFactory = new FragmentInjectorFactoryProvider(this, 4);
        this.rewardProfileInjectorFactory = new FragmentInjectorFactoryProvider(this, 5);
        // Reads adSourceProvider and clientProvider from the AppComponent, so that component must
        // be fully constructed first; profileFactory has no Memoizer.memoize wrapper.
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

    public final y_2 buildInjectorMap() {
        // The expected size of 8 matches the eight m calls below: two AppComponent entries and six
        // fragment entries.
        CollectionChecks.checkNonNegative(8, "expectedSize");
        w0_2 builder = new w0_2(8);
        Class<MainActivity> mainActivityClass = MainActivity.class;
        AppComponent appComponent = this.appComponent;
        builder.m(mainActivityClass, appComponent.mainActivityInjectorFactory);
        builder.m(AutoDownloadService.class, appComponent.autoDownloadServiceInjectorFactory);
        builder.m(MoreTabFragment.class, this.moreTabInjectorFactory);
        builder.m(PrivacyFragment.class, this.privacyInjectorFactory);
        builder.m(DownloadListFragment.class, this.downloadListInjectorFactory);
        builder.m(WebSignInFragment.class, this.webSignInInjectorFactory);
        builder.m(CongratulationFragment.class, this.congratulationInjectorFactory);
        builder.m(RewardProfileFragment.class, this.rewardProfileInjectorFactory);
        // Builds a new map on every call, although the providers inside it are the same shared
        // instances.
        return new y_2(builder.f());
    }
}
