/*
 * Acts as one injectable provider whose providerIndex picks which object get() builds from the
 * single upstream provider. Every call to get() constructs a new object and casts the upstream
 * value to the type that constructor needs. Each index must therefore be paired with an upstream
 * yielding that type, or the cast throws ClassCastException. Index 4 never calls upstream itself
 * but stores a lazy wrapper of it, and any index outside 0 to 11 falls through to the default
 * branch.
 */
package com.code.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.code.app.downloader.DownloadController;
import com.code.app.view.main.reward.RewardProfileViewModel;
import com.code.data.datastore.DataStoreConfig;
import com.code.data.datastore.DataStoreConfigB;
import com.code.data.datastore.MediaRepository;
import com.code.data.datastore.ServiceTypeResolver;
import com.code.data.datastore.TwitchDataStore;
import com.code.data.datastore.WebViewDataSourceDependencies;
import com.code.data.utils.DataUtils;
import com.pelteto.lib.IapManager;

import app.pinterest.mapper.PinterestMediaMapper;
import app.ui.list.Navigator;

import app.media2.ConfigMediaRepository;
import app.media2.ContentMediaRepository;
import app.media2.InstagramMediaSource;
import app.media2.MediaContentLoader;
import app.media2.ScraperMediaSource;

import scoping.Memoizer;

import java.util.Map;

import inject.InstanceProvider;

import viewmodel.ViewModelFactory;

public final class DataProviderFactory implements InstanceProvider {
    /**
     * Fixed at construction and read on every get() to choose the switch branch.
     */
    public final int providerIndex;

    public final InstanceProvider upstream;

    public DataProviderFactory(
        InstanceProvider instanceProvider,
        int index
    ) {
        this.providerIndex = index;
        this.upstream = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:
                return new AppConfigRepository((DataUtils) this.upstream.get());
            case 1:
                return new ViewModelFactory((Map) this.upstream.get());
            case 2:
                return new DownloadController((Context) this.upstream.get());
            case 3:
                return new Navigator((Context) this.upstream.get());
            // The upstream provider itself is wrapped by Memoizer.lazy rather than called here, so
            // the view model receives the wrapper instead of a resolved instance.
            case 4: {
                RewardProfileViewModel model = new RewardProfileViewModel();
                model.rewardAdManager = Memoizer.lazy(this.upstream);
                return model;
            }
            case 5:
                return new PinterestMediaMapper((SharedPreferences) this.upstream.get());
            case 6:
                return new app.media2.MediaRepository((DataStoreConfig) this.upstream.get());
            case 7:
                return new MediaContentLoader((ServiceTypeResolver) this.upstream.get());
            case 8:
                return new InstagramMediaSource((WebViewDataSourceDependencies) this.upstream.get());
            case 9:
                return new ConfigMediaRepository((MediaRepository) this.upstream.get());
            case 10:
                return new ContentMediaRepository((TwitchDataStore) this.upstream.get());
            case 11:
                return new ScraperMediaSource((DataStoreConfigB) this.upstream.get());
            // Catches every other index, for example 12 or -1, and builds an IapManager from a
            // Context.
            default:
                return new IapManager((Context) this.upstream.get());
        }
    }
}
