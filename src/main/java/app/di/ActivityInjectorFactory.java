/*
 * Builds the injector for an Android entry point, chosen by an index fixed at construction. Index
 * 0 yields an AutoDownloadService members injector, and any other index yields a new
 * MainActivitySubcomponent; both share the given AppComponent.
 */
package app.di;

import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.main.MainActivity;

import injector.Injector;
import injector.InjectorFactory;

public final class ActivityInjectorFactory implements InjectorFactory {
    public int index;
    public final AppComponent appComponent;

    public ActivityInjectorFactory(AppComponent appComponent) {
        // Index 0 selects the AutoDownloadService branch of create.
        this(appComponent, 0);
    }

    @Override
    public final Injector create(Object object) {
        int index = this.index;
        AppComponent appComponent = this.appComponent;
        switch (index) {
            // The cast rejects a wrong target type with ClassCastException, and getClass() rejects
            // null with NullPointerException, before any injector is built.
            case 0:
                ((AutoDownloadService) object).getClass();
                return new AutoDownloadServiceMembersInjector(appComponent);
            default:
                ((MainActivity) object).getClass();
                return new MainActivitySubcomponent(appComponent);
        }
    }

    public ActivityInjectorFactory(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    // The Object overload selects the MainActivity injector
    public ActivityInjectorFactory(AppComponent appComponent, Object obj) {
        this(appComponent, 1);
    }
}
