/*
 * Builds networking objects and service interactors, picking which one by the integer kind. Kind 0
 * makes an OkHttpClient with persistent cookies and a disk cache. Kind 1, kind 3 and any other
 * kind wrap a client and a Gson from the providers in a Retrofit for a fixed base URL and create
 * an API interface. Kind 2 fills a ServiceInteractor's map with one interactor per service name
 * read from a string resource. Both providers are read on every get() call, and the types they
 * must yield change with the kind.
 */
package app.provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppComponent;
import app.interactor.AppInteractor;
import app.interactor.ServiceInteractor;
import app.media.MediaUtils;
import app.media2.ConfigMediaRepository;
import app.media2.ContentMediaRepository;
import app.media2.InstagramMediaSource;
import app.media2.MediaRepository;
import app.media2.ScraperMediaSource;
import app.network.Predicates;
import app.network.api.InstagramApi;
import app.network.api.TwitchTokenApi;
import app.network.api.TwitchVideoApi;
import app.network.gson.GsonConverterFactory;

import checks.Preconditions;

import com.code.app.MainApplication;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import executor.PostExecutionThread;

import inject.InstanceProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;

import io.reactivex.rxjava3.core.Scheduler;

import domain.Interactor;
import usecase.UseCase;

/**
 * Each instance is fixed to one kind at construction. Every kind except 2 builds a new object on
 * each get(); kind 2 returns the interactor it was given.
 */
public final class NetworkServiceFactory implements InstanceProvider {
    /** Largest size of the HTTP response cache, in bytes. */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * Only dereferenced through getClass(), so a null module makes get() throw
     * NullPointerException; it supplies no value to any branch.
     */
    public final MediaUtils module;

    /**
     * First input: a Context for kinds 0 and 2, and an OkHttpClient for every other kind.
     */
    public final InstanceProvider provider;

    public final int kind;
    /**
     * Second input: SharedPreferences for kind 0, the ServiceInteractor to fill for kind 2, and a
     * Gson for every other kind.
     */
    public final InstanceProvider provider2;

    @Override
    public final Object get() {
        // Kinds outside 0 to 3, negatives included, build the video API in the default branch.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.provider.get();
                SharedPreferences preferences = (SharedPreferences) this.provider2.get();
                MediaUtils factory = this.module;
                factory.getClass();
                Preconditions.checkNotNullParameter(context, "context");
                Preconditions.checkNotNullParameter(preferences, "preferences");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // SetCookieCache keeps cookies in memory and writes them through to the given
                // SharedPreferences, so they outlive the process and are shared by any Retrofit
                // built on this client.
                builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(preferences)));
                File file = context.getCacheDir();
                Preconditions.checkNotNullExpressionValue(file, "getCacheDir(...)");
                // CACHE_SIZE works out to 10 * 1024 * 1024 = 10,485,760 bytes of responses, kept
                // in the app cache directory, which Android may clear when storage runs low.
                builder.cache(new Cache(file, CACHE_SIZE));
                TimeUnit unit = TimeUnit.SECONDS;
                // A read may stall for up to 30 seconds, but connecting gives up after 5; the
                // write timeout stays at OkHttp's default.
                builder.readTimeout(30L, unit);
                builder.connectTimeout(5L, unit);
                OkHttpClient client = builder.build();
                return client;
            }
            case 1: {
                OkHttpClient client = (OkHttpClient) this.provider.get();
                Gson gson = (Gson) this.provider2.get();
                MediaUtils factory = this.module;
                factory.getClass();
                Preconditions.checkNotNullParameter(client, "client");
                Preconditions.checkNotNullParameter(gson, "gson");
                // A new Retrofit is built on every call. Retrofit's baseUrl rejects a URL that
                // does not end in a slash.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://www.instagram.com/");
                builder.client(client);
                // Retrofit picks the call adapter by each interface method's return type, so
                // InstagramApi methods need return types that Predicates can adapt.
                Predicates callAdapter = new Predicates();
                builder.addCallAdapterFactory(callAdapter);
                GsonConverterFactory converter = new GsonConverterFactory(gson);
                builder.addConverterFactory(converter);
                // create returns a proxy. A method whose return or body type no registered factory
                // handles fails only when that method is first called.
                InstagramApi instagramApi = (InstagramApi) builder.build().create(InstagramApi.class);
                Preconditions.checkNotNullExpressionValue(instagramApi, "create(...)");
                return instagramApi;
            }
            case 2: {
                Context context = (Context) this.provider.get();
                ServiceInteractor interactor = (ServiceInteractor) this.provider2.get();
                MediaUtils factory = this.module;
                factory.getClass();
                Preconditions.checkNotNullParameter(context, "context");
                Preconditions.checkNotNullParameter(interactor, "interactor");
                // Casting to MainApplication means kind 2 needs the application context; any other
                // Context throws ClassCastException.
                AppComponent diComp = ((MainApplication) context).diComponent;
                // A null diComponent ends get() with an exception, so the application's component
                // must be assigned before kind 2 is requested.
                if (diComp == null) {
                    Preconditions.throwUninitializedPropertyAccessException("diComp");
                    throw null;
                }
                // The resource holds comma-separated service names. Entries are not trimmed, so a
                // space beside a comma makes that name match none of the literals below.
                String string = context.getString(R.string.include_services);
                Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                // Case-sensitive split with limit 0, meaning no limit. For example, "twitch,other"
                // gives two names, and each gets one loop pass.
                Iterable split = StringsKt.split(string, new String[]{","}, false, 0);
                Iterator iterator = split.iterator();
                while (iterator.hasNext()) {
                    String service = (String) iterator.next();
                    Interactor worker = null;
                    // Switching on hashCode and then confirming with equals gives a dedicated
                    // interactor only to the five names tested below. Break-only cases, hash
                    // matches whose equals fails and unmatched hashes all leave worker null.
                    switch (service.hashCode()) {
                        case -934889890:
                            break;
                        case -1059738024:
                            break;
                        case -1045433377:
                            break;
                        case -860844077:
                            // The dedicated interactors share the application, the Scheduler from
                            // rewardStoreProvider and the PostExecutionThread from userProvider;
                            // only the repository passed last differs.
                            if (service.equals("twitch"))
                                worker = new AppInteractor(
                                        diComp.application,
                                        (Scheduler) diComp.rewardStoreProvider.get(),
                                        (PostExecutionThread) diComp.userProvider.get(),
                                        (ContentMediaRepository) diComp.profileProvider.get()
                                );
                            break;
                        case 497130182:
                            if (service.equals("facebook"))
                                worker = new AppInteractor(
                                        diComp.application,
                                        (Scheduler) diComp.rewardStoreProvider.get(),
                                        (PostExecutionThread) diComp.userProvider.get(),
                                        (MediaRepository) diComp.notificationProvider.get()
                                );
                            break;
                        case -1034342:
                            if (service.equals("pinterest"))
                                worker = new AppInteractor(
                                        diComp.application,
                                        (Scheduler) diComp.rewardStoreProvider.get(),
                                        (PostExecutionThread) diComp.userProvider.get(),
                                        (ConfigMediaRepository) diComp.trackerProvider.get()
                                );
                            break;
                        case 105865085:
                            break;
                        case 100319648:
                            break;
                        case -873713414:
                            break;
                        case -862588964:
                            break;
                        case 28903346:
                            if (service.equals("instagram"))
                                worker = new AppInteractor(
                                        diComp.application,
                                        (Scheduler) diComp.rewardStoreProvider.get(),
                                        (PostExecutionThread) diComp.userProvider.get(),
                                        (InstagramMediaSource) diComp.dbProvider.get()
                                );
                            break;
                        case -916346253:
                            if (service.equals("twitter"))
                                worker = new AppInteractor(
                                        diComp.application,
                                        (Scheduler) diComp.rewardStoreProvider.get(),
                                        (PostExecutionThread) diComp.userProvider.get(),
                                        (ScraperMediaSource) diComp.analyticsProvider.get()
                                );
                            break;
                        case 3291718:
                            break;
                        case -1383373474:
                            break;
                    }
                    // services without a dedicated source use the default use case
                    if (worker == null)
                        worker = diComp.createWorkerComponent();
                    // Entries are only replaced here, never removed, so names absent from the
                    // current list keep whatever interactor the map already holds for them.
                    HashMap activeInteractors = interactor.activeInteractors;
                    // A name repeated in the list, or one already stored, has its old interactor
                    // disposed before the new one takes the key. With "twitch,twitch", the second
                    // pass disposes the first worker.
                    if (activeInteractors.containsKey(service)) {
                        UseCase previous = (Interactor) activeInteractors.get(service);
                        if (previous != null)
                            previous.dispose();
                    }
                    activeInteractors.put(service, worker);
                }
                // Returns the same ServiceInteractor that provider2 gave, with its map updated,
                // not a new object.
                return interactor;
            }
            case 3: {
                OkHttpClient client2 = (OkHttpClient) this.provider.get();
                Gson gson2 = (Gson) this.provider2.get();
                MediaUtils factory4 = this.module;
                factory4.getClass();
                Preconditions.checkNotNullParameter(client2, "client");
                Preconditions.checkNotNullParameter(gson2, "gson");
                Retrofit.Builder builder4 = new Retrofit.Builder();
                // Built the same way as kind 1, differing only in base URL and the TwitchTokenApi
                // interface.
                builder4.baseUrl("https://id.twitch.tv/");
                builder4.client(client2);
                Predicates callAdapter = new Predicates();
                builder4.addCallAdapterFactory(callAdapter);
                GsonConverterFactory converter = new GsonConverterFactory(gson2);
                builder4.addConverterFactory(converter);
                TwitchTokenApi twichTokenApi = (TwitchTokenApi) builder4.build().create(TwitchTokenApi.class);
                Preconditions.checkNotNullExpressionValue(twichTokenApi, "create(...)");
                return twichTokenApi;
            }
            default: {
                OkHttpClient client3 = (OkHttpClient) this.provider.get();
                Gson gson3 = (Gson) this.provider2.get();
                MediaUtils factory5 = this.module;
                factory5.getClass();
                Preconditions.checkNotNullParameter(client3, "client");
                Preconditions.checkNotNullParameter(gson3, "gson");
                Retrofit.Builder builder5 = new Retrofit.Builder();
                // Uses the same client-and-Gson pattern as kinds 1 and 3 but a different host, so
                // token and video calls go through separate Retrofit instances.
                builder5.baseUrl("https://api.twitch.tv/");
                builder5.client(client3);
                Predicates callAdapter = new Predicates();
                builder5.addCallAdapterFactory(callAdapter);
                GsonConverterFactory converter = new GsonConverterFactory(gson3);
                builder5.addConverterFactory(converter);
                TwitchVideoApi twitchApi = (TwitchVideoApi) builder5.build().create(TwitchVideoApi.class);
                Preconditions.checkNotNullExpressionValue(twitchApi, "create(...)");
                return twitchApi;
            }
        }
    }

    /**
     * Kind comes last in the argument order. The providers are only stored here and are first
     * called in get().
     */
    public NetworkServiceFactory(MediaUtils module, InstanceProvider provider, InstanceProvider provider2, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
    }
}
