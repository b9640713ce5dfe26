package componentlookup;

import android.content.Context;

import app.di.AppComponent;

import com.code.app.MainApplication;

/**
 * Finds the app's injection component from any context of this app.
 */
public final class ComponentFinder {
    private ComponentFinder() {
    }

    /**
     * The component of the running MainApplication, or null for a context of another application
     * (a layout preview) or before the component is built.
     */
    public static AppComponent fromContext(Context context) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        if (app instanceof MainApplication) {
            MainApplication application = (MainApplication) app;
            application.initDependencies();
            return application.diComponent;
        }
        return null;
    }
}
