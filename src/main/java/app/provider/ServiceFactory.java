/*
 * Hands out ad components chosen by an integer kind, each built from one wrapped provider. Kinds 0
 * and 2 pass the provided object through after a null check. Kinds 1 and 3 wrap an AdConfig in a
 * RewardedAdSlot or a BannerController, and kinds 4 to 6 build a NativeExitController through
 * createAdConfig. Any other kind builds an InterstitialController. Each wrapping kind constructs a
 * new object on every get() call.
 */
package app.provider;

import com.quatera.lib.AdManager;
import com.quatera.lib.AdSettings;

import ads.BannerController;
import ads.InterstitialController;
import ads.NativeExitController;
import ads.RewardedAdSlot;

import app.media.MediaUtils;

import checks.Preconditions;

import com.quatera.lib.AdConfig;

import inject.InstanceProvider;

public final class ServiceFactory implements InstanceProvider {
    public final int kind;
    public final MediaUtils module;
    /**
     * What it must yield depends on kind: an AdManager for 0, an AdSettings for 2 and an AdConfig
     * for every other kind; a mismatch shows up as ClassCastException in get().
     */
    public final InstanceProvider provider;

    @Override
    public final Object get() {
        int kind = this.kind;
        MediaUtils module = this.module;
        InstanceProvider provider = this.provider;
        switch (kind) {
            case 0: {
                AdManager manager = (AdManager) provider.get();
                // getClass() throws NullPointerException if the module is null; the module
                // contributes nothing else.
                module.getClass();
                Preconditions.checkNotNullParameter(manager, "manager");
                return manager;
            }

            case 1: {
                AdConfig adSettings = (AdConfig) provider.get();
                module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return new RewardedAdSlot(adSettings);
            }

            case 2: {
                AdSettings adSettings = (AdSettings) provider.get();
                module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return adSettings;
            }

            case 3: {
                AdConfig adSettings = (AdConfig) provider.get();
                module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return new BannerController(adSettings);
            }

            case 4: {
                // Kinds 4, 5 and 6 produce the same result, so the split here and in
                // createAdConfig does not change the outcome.
                return createAdConfig();
            }

            case 5: {
                return createAdConfig();
            }

            case 6: {
                return createAdConfig();
            }

            // Kinds above 6 and negative kinds fall here.
            default: {
                AdConfig adSettings3 = (AdConfig) provider.get();
                module.getClass();
                Preconditions.checkNotNullParameter(adSettings3, "adSettings");
                return new InterstitialController(adSettings3);
            }
        }

    }

    /**
     * Each of the three branches reads an AdConfig from the provider, checks it for null and wraps
     * it in a new NativeExitController, so the kind only chooses between identical paths.
     */
    public final NativeExitController createAdConfig() {
        AdConfig adSettings;
        switch (this.kind) {
            case 4: {
                adSettings = (AdConfig) this.provider.get();
                this.module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return new NativeExitController(adSettings);
            }

            case 5: {
                adSettings = (AdConfig) this.provider.get();
                this.module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return new NativeExitController(adSettings);
            }

            default: {
                adSettings = (AdConfig) this.provider.get();
                this.module.getClass();
                Preconditions.checkNotNullParameter(adSettings, "adSettings");
                return new NativeExitController(adSettings);
            }
        }

    }

    /**
     * The provider is only stored here; its value is fetched fresh on each get().
     */
    public ServiceFactory(MediaUtils module, InstanceProvider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }
}
