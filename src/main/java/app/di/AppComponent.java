/*
 * Wires the application-wide object graph. The constructor turns three modules and the Application
 * into providers, each built only from providers assigned before it, and stores them in public
 * fields that the activity, service and fragment injectors read directly. inject fills a
 * MainApplication with a class-keyed map of the two activity-level injector factories plus
 * resolved or lazily wrapped services, and the two create methods assemble a download component
 * and a worker interactor from the same providers. A DelegatingProvider, bound partway through the
 * constructor, closes a dependency cycle between the ad source and the reward manager.
 */
package app.di;

import android.app.Application;

import androidx.room.y_2;

import app.media.DownloadUtils;
import app.media.MediaUtils;

import bindings.SharedBindings;

import checks.CollectionChecks;

import com.quatera.lib.AdManager;
import com.code.app.MainApplication;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadController;
import com.code.app.view.download.DownloadListViewModel;
import com.code.app.view.download.DownloadViewModelFactory;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.report.ErrorReportKt;
import com.code.app.view.main.reward.RewardManager;
import com.code.app.view.main.reward.RewardManagerFactory;
import com.code.app.view.main.reward.RewardProfileViewModel;
import com.code.app.view.more.MoreMenuViewModel;
import com.code.app.view.more.apps.MoreAppListViewModel;
import com.code.data.datastore.TwitchDataStoreProvider;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.logic.model.AppAssets;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.common.collect.w1_2;

import connectivity.ListUtils;

import app.media2.MediaContentLoader;

import defaults.DefaultBindings;

import factory.GroupProviderFactory;
import factory.PairProviderFactory;

import inject.InstanceProvider;

import injector.Injector;

import app.interactor.GenericInteractor;

import java.util.LinkedHashMap;

import maps.ProviderMapBuilder;

import io.reactivex.rxjava3.core.Scheduler;

import scoping.DelegatingProvider;
import scoping.InstanceHolder;
import scoping.MapProvider;
import scoping.Memoizer;

import executor.PostExecutionThread;

public final class AppComponent implements Injector {
    /**
     * self lets InjectorFactoryProvider hand this same component to every ActivityInjectorFactory
     * it creates.
     */
    public final AppComponent self = this;
    /**
     * Read again only by inject's null check; the constructor passes the parameter straight to the
     * module factories.
     */
    public final MediaUtils applicationModule;
    public final Application application;

    public InjectorFactoryProvider mainActivityInjectorFactory;
    public InjectorFactoryProvider autoDownloadServiceInjectorFactory;

    public InstanceHolder applicationHolder;
    public InstanceProvider appAssetsProvider;
    public InstanceProvider settingsProvider;
    /**
     * Created empty, so adSourceProvider can depend on the reward manager before that manager's
     * provider exists; its delegate is set later in the constructor.
     */
    public DelegatingProvider delegateFactory;
    public InstanceProvider adSourceProvider;
    public InstanceProvider databaseProvider;
    public InstanceProvider repositoryProvider;
    public InstanceProvider downloadInteractorProvider;
    public InstanceProvider preferencesProvider;
    public InstanceProvider cacheProvider;
    public InstanceProvider sessionProvider;
    public InstanceProvider adManagerProvider;
    public InstanceProvider appContextProvider;
    /**
     * Not wrapped by Memoizer.memoize; handed to RewardManagerFactory, to DownloadController and
     * to the DownloadList and MoreTab fragments.
     */
    public com.code.app.data.DataProviderFactory networkStateProvider;
    public InstanceProvider rewardStoreProvider;
    public InstanceProvider userProvider;
    public InstanceProvider assetLoaderProvider;
    public InstanceProvider glideProvider;
    public InstanceProvider workerFactoryProvider;
    public app.provider.NetworkServiceFactory downloadManagerProvider;
    public InstanceProvider clientProvider;
    public InstanceProvider cookieProvider;
    public InstanceProvider utilsProvider;
    public app.provider.MiscServiceFactory sharedPrefsFactory;
    public InstanceProvider reportProvider;
    public InstanceProvider downloadRepositoryProvider;
    public InstanceProvider trackerProvider;
    public InstanceProvider fileInfoProvider;
    public InstanceProvider dbProvider;
    public InstanceProvider notificationProvider;
    public InstanceProvider analyticsProvider;
    public InstanceProvider rewardClientProvider;
    public InstanceProvider rewardSyncProvider;
    public InstanceProvider profileProvider;
    /**
     * Both view-model factories are registered in the view-model map and, like
     * networkStateProvider, have no Memoizer.memoize wrapper.
     */
    public DownloadViewModelFactory downloadListViewModelFactory;
    public com.code.app.data.DataProviderFactory rewardProfileViewModelFactory;
    public InstanceProvider viewModelFactories;
    public InstanceProvider workManagerProvider;

    public AppComponent(DownloadUtils downloadModule, MediaUtils serviceModule, MediaUtils applicationModule, Application application) {
        this.applicationModule = applicationModule;
        this.application = application;

        // InjectorFactoryProvider 0 yields factories with index 1 (MainActivity), and provider 1
        // yields index 0 (AutoDownloadService); buildInjectorMap in MainActivitySubcomponent
        // registers these same two fields.
        this.mainActivityInjectorFactory = new InjectorFactoryProvider(this, 0);
        this.autoDownloadServiceInjectorFactory = new InjectorFactoryProvider(this, 1);

        // Checked before wrapping because much of the graph below takes applicationHolder; a null
        // Application fails here with NullPointerException rather than later inside a factory.
        if (application == null) throw new NullPointerException("instance cannot be null");
        this.applicationHolder = new InstanceHolder(application);

        // The assignments that follow respect dependency order: each factory receives fields
        // already assigned above it, and moving a line earlier would hand a still-null field to
        // its factory.
        this.appAssetsProvider = Memoizer.memoize(ListUtils.APP_ASSETS_FACTORY);
        // The constructor builds thirteen DataProviderFactory instances, with trailing ints 0 to
        // 12 each used once; settings is 12, network state 3 and the view-model map 1.
        this.settingsProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(this.applicationHolder, 12));
        this.delegateFactory = new DelegatingProvider();
        // adSourceInput reaches the reward manager through delegateFactory, while the reward
        // manager needs adManagerProvider, which needs adSourceProvider. Only the still-empty
        // delegate lets this cycle be built.
        InstanceProvider adSourceInput = Memoizer.memoize(new PairProviderFactory(this.settingsProvider, this.delegateFactory, 0));
        // The serviceModule factories below differ only in their trailing int, 0 to 7, and each is
        // memoized separately.
        this.adSourceProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, adSourceInput, 2));
        this.databaseProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 3));
        this.repositoryProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 7));
        this.downloadInteractorProvider = Memoizer.memoize(new com.code.app.view.download.interactor.InteractorFactory(serviceModule, this.applicationHolder, this.adSourceProvider));
        this.preferencesProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 1));
        this.cacheProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 4));
        this.sessionProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 5));
        InstanceProvider adManagerExtra = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, this.adSourceProvider, 6));
        // The ad manager's input groups nine providers. Seven of them (database, repository,
        // download interactor, preferences, cache, session and the extra one) are themselves built
        // from adSourceProvider, which is also passed directly.
        InstanceProvider adManagerInput = Memoizer.memoize(new GroupProviderFactory(this.appAssetsProvider, this.databaseProvider, this.repositoryProvider, this.downloadInteractorProvider, this.preferencesProvider, this.cacheProvider, this.sessionProvider, adManagerExtra, this.adSourceProvider, 0));
        this.adManagerProvider = Memoizer.memoize(new app.provider.ServiceFactory(serviceModule, adManagerInput, 0));
        this.appContextProvider = Memoizer.memoize(new app.provider.ModuleFactory(applicationModule, 2));
        this.networkStateProvider = new com.code.app.data.DataProviderFactory(this.applicationHolder, 3);
        DelegatingProvider delegateFactory = this.delegateFactory;
        InstanceProvider rewardManager = Memoizer.memoize(new RewardManagerFactory(this.applicationHolder, this.adManagerProvider, this.appContextProvider, this.appAssetsProvider, this.networkStateProvider));
        // The delegate may be bound only once
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        // After this binding, delegateFactory.get() goes through the RewardManager provider;
        // inject reads rewardHandler that way.
        delegateFactory.delegate = rewardManager;
        this.rewardStoreProvider = Memoizer.memoize(new app.provider.ModuleFactory(downloadModule, 1));
        InstanceProvider userInput = Memoizer.memoize(SharedBindings.USER_BINDING);
        this.userProvider = Memoizer.memoize(new app.provider.MiscServiceFactory(downloadModule, userInput, 2));
        this.assetLoaderProvider = Memoizer.memoize(SharedBindings.ASSET_LOADER_BINDING);
        this.glideProvider = Memoizer.memoize(com.bumptech.glide.c_2.n);
        InstanceProvider workerFactoryInput = Memoizer.memoize(new DownloadViewModelFactory(this.applicationHolder, this.userProvider, this.assetLoaderProvider, this.glideProvider, 1));
        this.workerFactoryProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(workerFactoryInput, 7));
        // The download-manager chain is built from unmemoized factories, and only its outer
        // NetworkServiceFactory is stored. MainApplication, AutoDownloadService and
        // DownloadController receive it through Memoizer.lazy.
        DownloadViewModelFactory downloadManagerFactory = new DownloadViewModelFactory(this.applicationHolder, this.rewardStoreProvider, this.userProvider, this.workerFactoryProvider, 2);
        PairProviderFactory downloadManagerInput = new PairProviderFactory(this.applicationHolder, downloadManagerFactory, 2);
        this.downloadManagerProvider = new app.provider.NetworkServiceFactory(applicationModule, this.applicationHolder, downloadManagerInput, 2);
        this.clientProvider = Memoizer.memoize(new app.provider.MiscServiceFactory(applicationModule, this.applicationHolder, 1));
        this.cookieProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(this.assetLoaderProvider, 0));
        // utilsProvider pairs the Application with an interactor over rewardStoreProvider,
        // userProvider and cookieProvider; inject resolves it eagerly into appUtils as an
        // AppConfigHolder.
        com.code.app.view.download.interactor.InteractorFactory utilsInteractor = new com.code.app.view.download.interactor.InteractorFactory(this.rewardStoreProvider, this.userProvider, this.cookieProvider, 3);
        this.utilsProvider = Memoizer.memoize(new PairProviderFactory(this.applicationHolder, utilsInteractor, 3));
        com.code.app.data.DataProviderFactory sharedPrefsInput = new com.code.app.data.DataProviderFactory(this.applicationHolder, 2);
        // sharedPrefsFactory stays unmemoized; DownloadController and the download list view-model
        // factory both use it.
        this.sharedPrefsFactory = new app.provider.MiscServiceFactory(applicationModule, sharedPrefsInput, 0);
        this.reportProvider = Memoizer.memoize(s3_2.b);
        this.downloadRepositoryProvider = Memoizer.memoize(new app.provider.NetworkServiceFactory(applicationModule, this.applicationHolder, this.clientProvider, 0));
        InstanceProvider trackerDependency = Memoizer.memoize(new com.code.app.data.DataProviderFactory(this.clientProvider, 5));
        // trackerInput groups nine providers and uses trailing 1, which sets it apart from
        // adManagerInput's 0 in the same GroupProviderFactory class.
        InstanceProvider trackerInput = Memoizer.memoize(new GroupProviderFactory(this.applicationHolder, this.appContextProvider, this.downloadRepositoryProvider, trackerDependency, this.glideProvider, this.rewardStoreProvider, this.userProvider, this.assetLoaderProvider, this.reportProvider, 1));
        this.trackerProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(trackerInput, 9));
        // The fileInfo, rewardClient and rewardSync providers all come from
        // downloadRepositoryProvider and appContextProvider, told apart by trailing ints 1, 3 and
        // 4.
        this.fileInfoProvider = Memoizer.memoize(new app.provider.NetworkServiceFactory(applicationModule, this.downloadRepositoryProvider, this.appContextProvider, 1));
        InstanceProvider dbDependency = Memoizer.memoize(DefaultBindings.DATA_STORE_BINDING);
        InstanceProvider dbInput = Memoizer.memoize(new com.code.data.datastore.DataStoreFactory(this.applicationHolder, this.fileInfoProvider, dbDependency, this.userProvider, this.glideProvider, this.assetLoaderProvider));
        this.dbProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(dbInput, 8));
        InstanceProvider notificationInput = Memoizer.memoize(new com.code.app.view.download.interactor.InteractorFactory(this.applicationHolder, this.userProvider, this.assetLoaderProvider, 1));
        this.notificationProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(notificationInput, 6));
        InstanceProvider analyticsInput = Memoizer.memoize(new com.code.app.view.download.interactor.InteractorFactory(this.applicationHolder, this.userProvider, this.assetLoaderProvider, 2));
        this.analyticsProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(analyticsInput, 11));
        this.rewardClientProvider = Memoizer.memoize(new app.provider.NetworkServiceFactory(applicationModule, this.downloadRepositoryProvider, this.appContextProvider, 3));
        this.rewardSyncProvider = Memoizer.memoize(new app.provider.NetworkServiceFactory(applicationModule, this.downloadRepositoryProvider, this.appContextProvider, 4));
        InstanceProvider profileDependency = Memoizer.memoize(SharedBindings.PROFILE_BINDING);
        InstanceProvider profileInput = Memoizer.memoize(new TwitchDataStoreProvider(this.applicationHolder, this.userProvider, this.assetLoaderProvider, this.glideProvider, this.rewardClientProvider, this.rewardSyncProvider, profileDependency));
        this.profileProvider = Memoizer.memoize(new com.code.app.data.DataProviderFactory(profileInput, 10));
        InstanceProvider downloadListModule = Memoizer.memoize(new app.provider.ModuleFactory(downloadModule, 0));
        com.code.app.view.download.interactor.InteractorFactory downloadListInteractor = new com.code.app.view.download.interactor.InteractorFactory(downloadListModule, this.userProvider, this.applicationHolder, 0);
        this.downloadListViewModelFactory = new DownloadViewModelFactory(this.clientProvider, this.applicationHolder, downloadListInteractor, this.sharedPrefsFactory, 0);
        // The RewardProfileViewModel factory reads delegateFactory, so it reaches the
        // RewardManager only through the bound delegate.
        this.rewardProfileViewModelFactory = new com.code.app.data.DataProviderFactory(this.delegateFactory, 4);
        // Maps each view-model class to its provider. Two of the five are built in this
        // constructor; the other three are static fields of other classes.
        ProviderMapBuilder viewModelMap = new ProviderMapBuilder();
        viewModelMap.put(MoreMenuViewModel.class, h0_2.b);
        viewModelMap.put(MoreAppListViewModel.class, qb_2.e);
        viewModelMap.put(DownloadListViewModel.class, this.downloadListViewModelFactory);
        viewModelMap.put(FileInfoListViewModel.class, com.bumptech.glide.e_2.e);
        viewModelMap.put(RewardProfileViewModel.class, this.rewardProfileViewModelFactory);
        // The builder's entries are cast to LinkedHashMap, which keeps the put order above. The
        // memoized result is handed through Memoizer.lazy to MainActivity and to every fragment
        // branch of FragmentMembersInjector.
        this.viewModelFactories = Memoizer.memoize(new com.code.app.data.DataProviderFactory(new MapProvider((LinkedHashMap) viewModelMap.entries), 1));
        this.workManagerProvider = Memoizer.memoize(DefaultBindings.WORK_MANAGER_BINDING);
    }

    @Override
    public final void inject(Object object) {
        // Only a MainApplication can be injected; any other object fails this cast.
        MainApplication mainApplication = (MainApplication) object;
        // Both key and provider pairs are checked for null before the map is built from an
        // alternating key, value array holding two entries.
        CollectionChecks.checkEntryNotNull(MainActivity.class, this.mainActivityInjectorFactory);
        CollectionChecks.checkEntryNotNull(AutoDownloadService.class, this.autoDownloadServiceInjectorFactory);
        mainApplication.injectorMap = new y_2(w1_2.f(2, new Object[]{MainActivity.class, this.mainActivityInjectorFactory, AutoDownloadService.class, this.autoDownloadServiceInjectorFactory}, null));
        // This is the com.code.app.downloader DownloadController, a different class from the
        // imported view.download DownloadController that createDownloadComponent returns.
        com.code.app.downloader.DownloadController downloader = new com.code.app.downloader.DownloadController(this.application);
        // getClass() throws NullPointerException if the application module is null, which stops
        // injection before the remaining fields are set.
        this.applicationModule.getClass();
        mainApplication.downloader = downloader;
        // rewardHandler, appAssets, adManager and appUtils are resolved now, so their whole
        // provider chains run during inject; the two dispatchers get Memoizer.lazy wrappers
        // instead.
        mainApplication.rewardHandler = (RewardManager) this.delegateFactory.get();
        mainApplication.appAssets = (AppAssets) this.appAssetsProvider.get();
        mainApplication.ioDispatcher = Memoizer.lazy(this.downloadManagerProvider);
        mainApplication.mainDispatcher = Memoizer.lazy(this.clientProvider);
        mainApplication.adManager = (AdManager) this.adManagerProvider.get();
        mainApplication.appUtils = (AppConfigHolder) this.utilsProvider.get();
    }

    /**
     * Assembles a new DownloadController on each call. context is the Application, reporter is
     * resolved immediately, and the other services are Memoizer.lazy wrappers over this
     * component's providers.
     */
    public final DownloadController createDownloadComponent() {
        DownloadController component = new DownloadController();
        component.context = this.application;
        component.preferences = Memoizer.lazy(this.clientProvider);
        component.analyticsManager = Memoizer.lazy(this.networkStateProvider);
        component.adManager = Memoizer.lazy(this.adManagerProvider);
        component.downloader = Memoizer.lazy(this.sharedPrefsFactory);
        component.reporter = (ErrorReportKt) this.reportProvider.get();
        component.socialInteractor = Memoizer.lazy(this.downloadManagerProvider);
        return component;
    }

    public final GenericInteractor createWorkerComponent() {
        // Builds a new GenericInteractor on each call. The three resolved values are cast to
        // Scheduler, PostExecutionThread and MediaContentLoader, and a cast throws
        // ClassCastException if a provider yields another type.
        return new GenericInteractor(this.application, (Scheduler) this.rewardStoreProvider.get(), (PostExecutionThread) this.userProvider.get(), (MediaContentLoader) this.workerFactoryProvider.get());
    }
}
