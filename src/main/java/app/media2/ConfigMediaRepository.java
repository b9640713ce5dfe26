/*
 * Resolves a media URL by building a ContentParserBuilder from AppConfigHolder.defaultConfig and
 * the repository's MediaRepository. It passes that builder to z_2.i and then passes a
 * DownloadTaskFunction, carrying the same repository, the URL and 1, to g.
 */
package app.media2;

import com.code.app.view.download.DownloadTaskFunction;
import com.code.data.datastore.ContentParserBuilder;
import com.code.data.datastore.MediaRepository;
import com.code.data.utils.AppConfigHolder;

import io.reactivex.rxjava3.internal.operators.observable.z_2;

import kotlin.jvm.internal.Intrinsics;

import media.resolver.MediaResolver;

public final class ConfigMediaRepository implements MediaResolver {

    public final MediaRepository dataStore;

    public ConfigMediaRepository(MediaRepository dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public lk.a_2 resolve(String mediaUrl) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        MediaRepository dataStoreOwner = dataStore;
        // getClass dereferences the stored repository, so a null field fails here before any chain
        // is built.
        dataStoreOwner.getClass();

        return z_2.i(new ContentParserBuilder(AppConfigHolder.defaultConfig, dataStoreOwner))
                .g(new DownloadTaskFunction(dataStoreOwner, mediaUrl, 1));
    }

}
