/*
 * Fills an AutoDownloadService's two interactor fields from the shared AppComponent, passing
 * Memoizer.lazy wrappers of its providers rather than resolved instances.
 */
package app.di;

import com.code.app.view.download.AutoDownloadService;

import injector.Injector;

import scoping.Memoizer;

public final class AutoDownloadServiceMembersInjector implements Injector {
    public final AppComponent appComponent;

    public AutoDownloadServiceMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object object) {
        AutoDownloadService autoDownloadService = (AutoDownloadService) object;
        AppComponent appComponent = this.appComponent;
        // downloadManagerProvider is a bare NetworkServiceFactory, not wrapped by Memoizer.memoize
        // as clientProvider is.
        autoDownloadService.socialInteractor = Memoizer.lazy(appComponent.downloadManagerProvider);
        autoDownloadService.secondaryInteractor = Memoizer.lazy(appComponent.clientProvider);
    }
}
