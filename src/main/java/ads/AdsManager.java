package ads;

import android.app.Application;

import com.quatera.lib.AdConfig;

/**
 * The app-open controller as the injection graph builds it (InteractorFactory's default case).
 */
public final class AdsManager extends AppOpenAdController {

    public AdsManager(Application application, AdConfig adSettings) {
        super(application, adSettings);
    }
}
