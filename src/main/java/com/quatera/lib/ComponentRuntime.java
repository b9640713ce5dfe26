/*
 * Holds seven untyped slots that different constructors fill with unrelated objects, and each
 * method reads the slots in the layout set up by one of those constructors. Built from a
 * ComponentDefinition, it acts as a dependency container: it sorts the declared dependencies into
 * sets, refuses any request that was not declared, and forwards allowed ones to the resolver in
 * provider. Built from a connection, a fetch handler and listeners, it reads a config-update
 * stream, parses brace-delimited JSON messages and schedules retried fetches. Other layouts feed
 * builders for ad modules, download specs, installation entries, media items and components, or
 * carry the ad-source lists that AdSourceLoader.loadAds reads.
 */
package com.quatera.lib;

import adclient.ClientCreator;
import adclient.ClientRegistry;

import adsruntime.AdsServices;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.b0_2;

import checks.AdModule;
import checks.Preconditions;

import clientutil.ClientUtil;
import clientutil.ClientVersion;

import collection.SimpleMap;

import com.google.android.gms.internal.ads.a11;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.dy0;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.fp0;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.hd_2;
import com.google.android.gms.internal.ads.hn0;
import com.google.android.gms.internal.ads.hp0;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.ij0;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.jg0;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.lb_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.pg_2;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.so0;
import com.google.android.gms.internal.ads.ss0;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.t50;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xf0;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.ads.zg1;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.o0_2;
import com.google.common.collect.r1_2;

import components.ComponentDefinition;
import components.ComponentResolver;
import components.DependencyContainer;
import components.DependencySpec;
import components.FetchListener;

import configfetch.CacheClient;
import configfetch.FetchHandler;
import configfetch.RetryListener;

import configupdate.ConfigClientException;
import configupdate.ConfigErrorCode;
import configupdate.ConfigException;
import configupdate.ConfigParseException;
import configupdate.UpdateListener;

import engine.JobListener;
import engine.ResourceListener;

import events.EventPublisher;

import executors.TaskExecutor;

import futures.PendingResult;

import inject.DeferredValue;
import inject.ValueProvider;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import layout.ViewConfig;

import offline.DownloadSpec;

import org.json.JSONException;
import org.json.JSONObject;

import pooling.PoolFactory;

import source.TaskCallback;

import support.Checks;

import text.StringUtil;

import validation.Validators;

/**
 * A method called on an instance built for a different layout meets slots of the wrong type, and
 * its casts throw ClassCastException.
 */
public final class ComponentRuntime implements a11, v20, DependencyContainer {

    /**
     * Depending on the constructor: the rewarded ad-source list, the published events, the retry
     * scheduler, the token creation time or the resource listener.
     */
    public Object error;

    /**
     * Depending on the constructor: the dependency resolver, the Random used for retry delays, the
     * open-app list, the error message or the pool.
     */
    public Object provider;

    /**
     * Depending on the constructor: the direct set dependencies, the cache client, the native ad
     * list, the refresh token or the MIME type.
     */
    public Object factory;

    /**
     * Depending on the constructor: the direct dependencies, the update listeners, the enabled ad
     * sources, the installation id, the stream keys or a parent module.
     */
    public Object deferredProvider;

    /**
     * Depending on the constructor: the provider set dependencies, the retry listener, the native
     * banner list or expiresInSecs.
     */
    public Object key;

    /**
     * Depending on the constructor: the provider dependencies, the HTTP connection, the banner
     * list, the registration status or an id or name.
     */
    public Object executor;

    /**
     * Depending on the constructor: the deferred dependencies, the fetch handler, the interstitial
     * list, the auth token or a Uri.
     */
    public Object action;

    /**
     * Any mode other than 7 or 11 leaves every slot null. Mode 11 puts empty SimpleMaps in error
     * and provider. Mode 7 fills the slots buildMediaItem reads except action and executor, so the
     * uri and id stay null.
     */
    public ComponentRuntime(int mode) {
        if (mode != 7) {
            if (mode != 11) {
                return;
            }
            this.error = new SimpleMap();
            this.provider = new SimpleMap();
            return;
        }
        this.factory = new qy(17, null);
        by0 listIterator = dy0.c;
        yy0 emptyList = yy0.f;
        this.deferredProvider = Collections.emptyList();
        this.key = yy0.f;
        this.error = new qy(19, null);
        this.provider = mc_2.a;
    }

    public static fp createRemote(Context context, en config) {
        // Builds the client through ClientCreator with false as the second argument and casts the
        // result to fp.
        return (fp) new ClientCreator(context, config).create(context, false);
    }

    public static void logNoAdsFallback(Context context, String flow) {
        // The ping carries two keys: action, fixed to no_ads_fallback, and flow, set to the
        // caller's argument; the version name comes from the shared ClientRegistry instance.
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ClientRegistry registry = ClientRegistry.instance;
        ClientUtil util = registry.util;
        String versionName = registry.clientVersion.versionName;
        ClientUtil.sendPing(context, versionName, bundle, new TaskCallback(util, 4));
    }

    @Override
    public final Object get(Class type) {
        // Only types in the direct set may be fetched. The ComponentDefinition constructor puts
        // that set in deferredProvider, and any other type throws before the resolver is asked.
        if (!((Set) this.deferredProvider).contains(FetchListener.of(type))) {
            String message = String.format("Attempting to request an undeclared dependency %s.", type);
            throw new b0_2(message, 0);
        }
        Object value = ((DependencyContainer) this.provider).get(type);
        // Both branches return the same object; the EventPublisher branch only adds a cast, so a
        // resolver value of another type fails there.
        if (!type.equals(EventPublisher.class)) {
            return value;
        }
        EventPublisher publisher = (EventPublisher) value;
        return publisher;
    }

    @Override
    public final Object getByKey(FetchListener qualifier) {
        // The same direct-set check as get, but the qualifier is supplied directly instead of
        // being derived from a class.
        if (!((Set) this.deferredProvider).contains(qualifier)) {
            throw new b0_2(String.format("Attempting to request an undeclared dependency %s.", qualifier), 0);
        }
        return ((DependencyContainer) this.provider).getByKey(qualifier);
    }

    @Override
    public final ValueProvider getProvider(Class type) {
        // Provider requests go through getProviderByKey, so they are checked against the executor
        // set rather than the direct set.
        return getProviderByKey(FetchListener.of(type));
    }

    @Override
    public final DeferredValue getDeferredByKey(FetchListener qualifier) {
        // Checked against the action set, which the definition constructor fills with dependencies
        // whose injection value is 2.
        if (!((Set) this.action).contains(qualifier)) {
            throw new b0_2(String.format("Attempting to request an undeclared dependency Deferred<%s>.", qualifier), 0);
        }
        return ((DependencyContainer) this.provider).getDeferredByKey(qualifier);
    }

    @Override
    public final Set setOfByKey(FetchListener qualifier) {
        // Checked against the factory set: direct dependencies whose kind is 2.
        if (!((Set) this.factory).contains(qualifier)) {
            throw new b0_2(String.format("Attempting to request an undeclared dependency Set<%s>.", qualifier), 0);
        }
        return ((DependencyContainer) this.provider).setOfByKey(qualifier);
    }

    @Override
    public final ValueProvider getProviderByKey(FetchListener qualifier) {
        // Checked against the executor set: dependencies injected neither directly nor deferred,
        // and not of kind 2.
        if (!((Set) this.executor).contains(qualifier)) {
            throw new b0_2(String.format("Attempting to request an undeclared dependency Provider<%s>.", qualifier), 0);
        }
        return ((DependencyContainer) this.provider).getProviderByKey(qualifier);
    }

    public final void scheduleRetry(int remainingAttempts, long targetVersion) {
        // Needs the connection constructor's layout, where provider is the Random and error the
        // scheduler. Zero remaining attempts reports CONFIG_UPDATE_NOT_FETCHED to every listener
        // and schedules nothing.
        if (remainingAttempts == 0) {
            notifyListeners(new ConfigClientException("Unable to fetch the latest version of the template.",
                    ConfigErrorCode.CONFIG_UPDATE_NOT_FETCHED));
            return;
        }
        // Random delay of up to three seconds before the next attempt
        int delaySeconds = ((Random) this.provider).nextInt(4);
        ((ScheduledExecutorService) this.error)
                .schedule(new com.google.android.gms.internal.ads.k_2(remainingAttempts, 2, targetVersion, this),
                        delaySeconds, TimeUnit.SECONDS);
    }

    public final AdModule buildAdModule() {
        String missing;
        // Identifier and version are required, while the other four values may be null. For
        // example, with both missing the message reads "Missing required properties: identifier
        // version".
        if ((String) this.deferredProvider == null) {
            missing = " identifier";
        } else {
            missing = "";
        }
        if ((String) this.executor == null) {
            missing = missing.concat(" version");
        }
        if (!missing.isEmpty()) {
            String message = "Missing required properties:".concat(missing);
            throw new IllegalStateException(message);
        }
        String identifier = (String) this.deferredProvider;
        String version = (String) this.executor;
        String displayVersion = (String) this.action;
        // factory goes through Validators.verify before the module is built, but it is not passed
        // to AdModule.
        Validators.verify(this.factory);
        String installationId = (String) this.key;
        String platform = (String) this.error;
        String platformVersion = (String) this.provider;
        return new AdModule(identifier, version, displayVersion, installationId, platform, platformVersion);
    }

    public final DownloadSpec buildDownloadSpec() {
        // Reads the layout of the (Uri, String) constructor, with executor as the id and action as
        // the uri; the other slots stay null unless assigned through the public fields.
        String id = (String) this.executor;
        Uri uri = (Uri) this.action;
        String mimeType = (String) this.factory;
        List streamKeys = (List) this.deferredProvider;
        // Null stream keys are replaced with r1_2.f instead of being passed on as null.
        if (streamKeys == null) {
            l0_2 emptyIterator = o0_2.c;
            streamKeys = r1_2.f;
        }
        byte[] keySetId = (byte[]) this.key;
        String cacheKey = (String) this.error;
        byte[] data = (byte[]) this.provider;
        return new DownloadSpec(id, uri, mimeType, streamKeys, keySetId, cacheKey, data);
    }

    public final InstallationEntry buildInstallationEntry() {
        // Only these three values are required. For example, with a status set but both times
        // null, the message is "Missing required properties: expiresInSecs
        // tokenCreationEpochInSecs". The InstallationEntry constructor fills the same seven slots,
        // so an entry copied in can be rebuilt.
        String missing;
        if ((RegistrationStatus) this.executor == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if ((Long) this.key == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if ((Long) this.error == null) {
            missing = StringUtil.concat(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new InstallationEntry((String) this.deferredProvider, (RegistrationStatus) this.executor,
                (String) this.action, (String) this.factory, (Long) this.key, (Long) this.error,
                (String) this.provider);
    }

    public final DeferredValue getDeferred(Class type) {
        // Goes through getDeferredByKey, so the same action-set check applies.
        return getDeferredByKey(FetchListener.of(type));
    }

    public final void handleNotifications(InputStream stream) throws IOException {
        // The stream is decoded as UTF-8 and read one line at a time until readLine returns null
        // or a break below ends the loop.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        String message = "";
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            message = StringUtil.concat(message, line);
            // A message may span several lines; it is parsed once a closing brace arrives
            if (line.contains("}")) {
                // 123 and 125 are the char codes of '{' and '}'. Text before the first opening
                // brace and after the last closing one is dropped. For example, "x{\"a\":1}y"
                // becomes "{\"a\":1}"; if either brace is missing, or they are in the wrong order,
                // the text is discarded.
                int start = message.indexOf(123);
                int end = message.lastIndexOf(125);
                if (start >= 0 && end >= 0 && start < end) {
                    end++;
                    message = message.substring(start, end);
                } else {
                    message = "";
                }
                if (message.isEmpty()) {
                    // message is already empty here, so skipping the reset below loses nothing.
                    continue;
                }
                try {
                    JSONObject object = new JSONObject(message);
                    // A disabled feature is reported to the retry listener held in key, not to the
                    // listener set, and it ends the reading.
                    if (object.has("featureDisabled") && object.getBoolean("featureDisabled")) {
                        ((UpdateListener) this.key)
                                .onError(new ConfigClientException(
                                        "The server is temporarily unavailable. Try again in a few minutes.",
                                        ConfigErrorCode.CONFIG_UPDATE_UNAVAILABLE));
                        break;
                    }
                    boolean empty;
                    // Read under the same monitor that notifyListeners holds. Once no listeners
                    // remain, the stream is abandoned.
                    synchronized (this) {
                        empty = ((Set) this.deferredProvider).isEmpty();
                    }
                    if (empty) {
                        break;
                    }
                    if (object.has("latestTemplateVersionNumber")) {
                        // The stored last_template_version defaults to 0. Only a newer version
                        // triggers a fetch with three attempts: for example, stored 4 and received
                        // 5 calls scheduleRetry(3, 5), while received 4 does nothing.
                        long lastVersion = ((FetchHandler) this.action).metadata.preferences
                                .getLong("last_template_version", 0L);
                        long latestVersion = object.getLong("latestTemplateVersionNumber");
                        if (latestVersion > lastVersion) {
                            scheduleRetry(3, latestVersion);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure goes to every listener and is logged; the reset below lets
                    // the next object start from empty text.
                    notifyListeners(new ConfigParseException(e.getCause()));
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e);
                }
                message = "";
            }
        }
        // Reached after the end of the stream or after any break above.
        reader.close();
        stream.close();
    }

    public final void listenForNotifications() {
        // Uses the connection stored by the connection constructor; when it is null, nothing is
        // read.
        HttpURLConnection connection = (HttpURLConnection) this.executor;
        if (connection == null) {
            return;
        }
        try {
            InputStream inputStream = connection.getInputStream();
            // Blocks until the stream ends or handleNotifications breaks out.
            handleNotifications(inputStream);
            inputStream.close();
        } catch (IOException e) {
            // An IOException is only logged; the finally block still disconnects the connection.
            Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e);
        } finally {
            ((HttpURLConnection) this.executor).disconnect();
        }
    }

    public final synchronized void notifyListeners(ConfigException exception) {
        // The method is synchronized, so this iteration shares a lock with the emptiness check in
        // handleNotifications.
        for (UpdateListener listener : (Set<UpdateListener>) this.deferredProvider) {
            listener.onError(exception);
        }
    }

    public final Set setOf(Class type) {
        // Checked against the factory set, like setOfByKey.
        return setOfByKey(FetchListener.of(type));
    }

    public final void setRegistrationStatus(RegistrationStatus status) {
        // Only the status is checked here; the builder rejects the other missing fields later, in
        // buildInstallationEntry.
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.executor = status;
    }

    public final pg_2 buildMediaItem() {
        // With a null uri no local config is built. For example, after the mode 7 constructor both
        // uri and id are null, giving a pg_2 with id "" and no local config.
        Uri uri = (Uri) this.action;
        lb_2 localConfig;
        if (uri != null) {
            List streamKeys = (List) this.deferredProvider;
            dy0 subtitles = (dy0) this.key;
            localConfig = new lb_2(uri, streamKeys, subtitles);
        } else {
            localConfig = null;
        }
        String mediaId = (String) this.executor;
        String id = mediaId == null ? "" : mediaId;
        h8_2 clipping = new h8_2(0);
        ia_2 liveConfig = new ia_2();
        mc_2 requestMetadata = (mc_2) this.provider;
        dk metadata = dk.y;
        return new pg_2(id, clipping, localConfig, liveConfig, metadata, requestMetadata);
    }

    public final sx buildComponent() {
        // Only these four slots go through Checks.requireSet; the render module, source module and
        // parent are read without that check.
        Checks.requireSet(t50.class, (t50) this.factory);
        Checks.requireSet(y20.class, (y20) this.key);
        Checks.requireSet(l70.class, (l70) this.error);
        Checks.requireSet(i00.class, (i00) this.provider);
        i00 eventModule = (i00) this.provider;
        l70 listenerModule = (l70) this.error;
        t50 configModule = (t50) this.factory;
        y20 requestModule = (y20) this.key;
        // A new signal module is created on every call instead of being read from a slot.
        ij0 signalModule = new ij0();
        hp0 renderModule = (hp0) this.executor;
        so0 sourceModule = (so0) this.action;
        wx parent = (wx) this.deferredProvider;
        return new sx(parent, eventModule, listenerModule, configModule, requestModule, signalModule, renderModule,
                sourceModule);
    }

    @Override
    public final PendingResult zza() throws jw {
        // Reads six slots plus the URL in provider, all filled in argument order by the
        // seven-argument Object constructor.
        xt webViewFactory = AdsServices.instance.webViewFactory;
        Context context = (Context) this.deferredProvider;
        ViewConfig viewConfig = new ViewConfig(0, 0, 0);
        ba_2 signals = (ba_2) this.executor;
        jg0 eventLogger = (jg0) this.key;
        r3_2 measurement = (r3_2) this.factory;
        ClientVersion version = (ClientVersion) this.action;
        hq0 tracker = (hq0) this.error;
        mw webView = xt.e(context, viewConfig, version, null, signals, new md_2(), null, eventLogger, null, null,
                tracker, measurement, "", false, false);
        hd_2 result = new hd_2(webView);
        // The returned result is tied to the web view through iw before loadUrl is called, and it
        // is returned without waiting for the page to load.
        webView.z().h = new iw(result);
        String url = (String) this.provider;
        webView.b.loadUrl(url);
        return result;
    }

    public ComponentRuntime(wx parent) {
        // Only the parent is set; the other slots that buildComponent reads stay null until
        // assigned through the public fields.
        this.deferredProvider = parent;
    }

    public ComponentRuntime(xf0 dependencyManager, d51 dep1, d51 dep2, d51 dep3, d51 dep4, d51 dep5) {
        // The dependency manager goes to deferredProvider and the five d51 values to executor,
        // action, factory, key and error, in that order.
        this.deferredProvider = dependencyManager;
        this.executor = dep1;
        this.action = dep2;
        this.factory = dep3;
        this.key = dep4;
        this.error = dep5;
    }

    public ComponentRuntime(Object dependencyArg, Object providerArg, Object deferredArg, Object sourceArg, Object listenerArg, Object executorArg, Object randomArg) {
        // Stores the arguments in the slot order deferredProvider, executor, action, factory, key,
        // error, provider.
        this.deferredProvider = dependencyArg;
        this.executor = providerArg;
        this.action = deferredArg;
        this.factory = sourceArg;
        this.key = listenerArg;
        this.error = executorArg;
        this.provider = randomArg;
    }

    public ComponentRuntime(InstallationEntry entry) {
        // Copies all seven entry fields into the slots that buildInstallationEntry reads back.
        this.deferredProvider = entry.installationId;
        this.executor = entry.registrationStatus;
        this.action = entry.authToken;
        this.factory = entry.refreshToken;
        this.key = entry.expiresInSecs;
        this.error = entry.tokenCreationEpochInSecs;
        this.provider = entry.errorMessage;
    }

    public ComponentRuntime(tg_2 target, WebView webView, String clientId, String package_name, ss0 sessionCallback) {
        // Starts with an empty list in deferredProvider and an empty map in factory; the other
        // five slots take the arguments.
        this.deferredProvider = new ArrayList<>();
        this.factory = new HashMap<>();
        this.executor = target;
        this.action = webView;
        this.provider = sessionCallback;
        this.error = clientId;
        this.key = package_name;
    }

    public ComponentRuntime(wx adSourceModule, Context context, String scope) {
        this.deferredProvider = adSourceModule;
        // The assignment order matters. factory uses the context provider and the parent's
        // providers, and key wraps parent.m0. error takes factory and key, and provider takes
        // error, key and the scope provider, so each slot is set before the next one reads it.
        this.executor = wg1.a(context);
        this.action = wg1.a(scope);
        zg1 contextProvider = (zg1) this.executor;
        wx parent = (wx) this.deferredProvider;
        zg1 sharedProvider = parent.m0;
        this.factory = new fp0(contextProvider, sharedProvider, parent.n0);
        zg1 firstProvider = ug1.b(new hn0(sharedProvider, 4));
        this.key = firstProvider;
        zg1 parentProvider = parent.d;
        wg1 parentInstance = parent.A;
        zg1 factoryProvider = (zg1) this.factory;
        px parentModule = parent.k;
        zg1 secondProvider = ug1.b(new p70(contextProvider, parentProvider, parentInstance, factoryProvider,
                firstProvider, parentModule, 9));
        this.error = secondProvider;
        zg1 scopeProvider = (zg1) this.action;
        zg1 extraProvider = parent.y;
        this.provider = ug1.b(new rb0(parentInstance, contextProvider, scopeProvider, secondProvider, firstProvider,
                parentModule, extraProvider, 5));
    }

    /**
     * All seven lists must be non-null, because loadAds casts and queries them without checking.
     */
    public ComponentRuntime(List enabledAdSources, List bannerAdSources, List interstitialAdSources, List nativeAdSources,
            List nativeAdBannerSources, List rewardedAdSources, List openAppAdSources) {
        Preconditions.checkNotNull(enabledAdSources, "enabledAdSources");
        Preconditions.checkNotNull(bannerAdSources, "bannerAdSources");
        Preconditions.checkNotNull(interstitialAdSources, "interstitialAdSources");
        Preconditions.checkNotNull(nativeAdSources, "nativeAdSources");
        Preconditions.checkNotNull(nativeAdBannerSources, "nativeAdBannerSources");
        Preconditions.checkNotNull(rewardedAdSources, "rewardedAdSources");
        Preconditions.checkNotNull(openAppAdSources, "openAppAdSources");
        this.deferredProvider = enabledAdSources;
        this.executor = bannerAdSources;
        this.action = interstitialAdSources;
        this.factory = nativeAdSources;
        this.key = nativeAdBannerSources;
        this.error = rewardedAdSources;
        this.provider = openAppAdSources;
    }

    // The ad-source lists of the 7-list constructor, by name.
    public final List getAdSources() { return (List) this.deferredProvider; }
    public final List getBanners() { return (List) this.executor; }
    /**
     * The interstitial list, which loadAds uses for the fullscreen placement.
     */
    public final List getFullscreens() { return (List) this.action; }
    public final List getNativeDetailInfos() { return (List) this.factory; }
    public final List getNativeBanners() { return (List) this.key; }
    public final List getRewards() { return (List) this.error; }
    public final List getAppOpenAd() { return (List) this.provider; }

    public ComponentRuntime(ComponentDefinition definition, ComponentResolver resolver) {
        HashSet directs = new HashSet<>();
        HashSet providers = new HashSet<>();
        HashSet deferreds = new HashSet<>();
        HashSet directSets = new HashSet<>();
        HashSet providerSets = new HashSet<>();
        // Sort the declared dependencies by how they are injected and whether they are sets
        for (DependencySpec dependency : (Set<DependencySpec>) definition.dependencies) {
            int injection = dependency.injection;
            int kind = dependency.kind;
            FetchListener qualifier = dependency.qualifier;
            // Injection 0 means direct and 2 means deferred whatever the kind; any other value
            // means provider, and kind 2 turns direct or provider into the set variant. For
            // example, injection 1 with kind 2 goes to providerSets, while injection 2 with kind 2
            // goes to deferreds.
            if (injection == 0) {
                if (kind == 2) {
                    directSets.add(qualifier);
                } else {
                    directs.add(qualifier);
                }
            } else if (injection == 2) {
                deferreds.add(qualifier);
            } else if (kind == 2) {
                providerSets.add(qualifier);
            } else {
                providers.add(qualifier);
            }
        }
        Set publishedEvents = definition.publishedEvents;
        // A component that publishes any event implicitly declares EventPublisher as a direct
        // dependency, so get(EventPublisher.class) passes the check.
        if (!publishedEvents.isEmpty()) {
            directs.add(FetchListener.of(EventPublisher.class));
        }
        // The declared sets are wrapped as unmodifiable, so callers cannot change them through
        // these references.
        this.deferredProvider = Collections.unmodifiableSet(directs);
        this.executor = Collections.unmodifiableSet(providers);
        this.action = Collections.unmodifiableSet(deferreds);
        this.factory = Collections.unmodifiableSet(directSets);
        this.key = Collections.unmodifiableSet(providerSets);
        this.error = publishedEvents;
        this.provider = resolver;
    }

    public ComponentRuntime(Uri uri, String name) {
        // The layout buildDownloadSpec reads: the name as id and the uri.
        this.executor = name;
        this.action = uri;
    }

    public ComponentRuntime(HttpURLConnection connection, FetchHandler fetchHandler, CacheClient cacheClient, Set listeners,
            RetryListener retryListener, ScheduledExecutorService scheduler) {
        // The layout that listenForNotifications, handleNotifications, scheduleRetry and
        // notifyListeners read; each instance gets its own Random for retry delays.
        this.executor = connection;
        this.action = fetchHandler;
        this.factory = cacheClient;
        this.deferredProvider = listeners;
        this.key = retryListener;
        this.error = scheduler;
        this.provider = new Random();
    }

    public ComponentRuntime(TaskExecutor primaryExecutor, TaskExecutor cacheExecutor, TaskExecutor sharedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener) {
        // The pool is created first, from a PoolFactory given this runtime, before the executors
        // and listeners are stored.
        this.provider = Checks.createPool(150, new PoolFactory(this, 19));
        this.deferredProvider = primaryExecutor;
        this.executor = cacheExecutor;
        this.action = sharedExecutor;
        this.factory = animationExecutor;
        this.key = jobListener;
        this.error = resourceListener;
    }
}
