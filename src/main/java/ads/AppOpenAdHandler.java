package ads;

import com.quatera.lib.AdConfig;

import placement.OpenAppPlacement;

/**
 * The app-open placement's skip flag: skipNextShow (Kotlin callers also write it as skipNextAd)
 * lets the app come back from its own trip out (the folder picker) once without an ad.
 */
public abstract class AppOpenAdHandler extends OpenAppPlacement {
    public boolean skipNextShow;

    protected AppOpenAdHandler(AdConfig adSettings) {
        super(adSettings);
    }

    public final boolean getSkipNextAd() {
        return skipNextShow;
    }

    public final void setSkipNextAd(boolean skip) {
        skipNextShow = skip;
    }
}
