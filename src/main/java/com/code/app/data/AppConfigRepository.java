/*
 * Reads the "app_configs" string from Firebase Remote Config, preferring the activated
 * configuration and falling back to the in-app defaults, then deserializes it into an AppConfig
 * with the injected DataUtils. After a successful deserialization, StringRules.applyTo is run with
 * that same DataUtils over each of the fourteen named parts of the config and over every
 * ContentSelector returned by getGenps. The instance method delegates to the static one, which
 * takes the repository explicitly. Callers always get a non-null AppConfig, which is an empty one
 * when nothing could be read or parsed.
 */
package com.code.app.data;

import android.util.Log;

import com.code.data.utils.DataUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;

import configfetch.ConfigInfo;
import configstore.ParameterHandler;

import firebase.FirebaseApp;

import org.json.JSONException;

import remoteconfig.RemoteConfigComponent;
import remoteconfig.ConfigListener;
import remoteconfig.RemoteConfig;

import checks.Preconditions;
import lang.StringRules;

public final class AppConfigRepository {

    public final DataUtils dataUtils;

    public AppConfigRepository(DataUtils dataUtils) {
        // Rejects a null DataUtils at construction, so loadAppConfig can dereference it without
        // its own check.
        Preconditions.checkNotNullParameter(dataUtils, "dataUtils");
        this.dataUtils = dataUtils;
    }

    /** loadAppConfig(this), as the Kotlin suppliers call it. */
    public final AppConfig loadAppConfig() {
        return loadAppConfig(this);
    }

    public static final AppConfig loadAppConfig(AppConfigRepository $this) {
        // The default RemoteConfig is looked up on every call, so each load reflects whatever
        // configuration is activated at that moment.
        RemoteConfig firebaseRemoteConfig =
                ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();

        Preconditions.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");

        ParameterHandler firebaseConfig = firebaseRemoteConfig.parameterHandler;

        String appConfigs;
        // Two cases both leave appConfigs null and send control to the defaults branch: there is
        // no activated config, or the config's JSON lacks the "app_configs" key, in which case
        // getString throws JSONException.
        ConfigInfo value = ParameterHandler.getConfigsFromCache(firebaseConfig.activatedConfigs);
        if (value != null) {
            try {
                appConfigs = value.configsJson.getString("app_configs");
            } catch (JSONException e) {
                appConfigs = null;
            }
        } else {
            appConfigs = null;
        }

        if (appConfigs != null) {
            // use activated values
            ConfigInfo activeValue = ParameterHandler.getConfigsFromCache(firebaseConfig.activatedConfigs);
            // The activated config is read from the cache a second time. Each registered
            // ConfigListener is then handed the key and that ConfigInfo through the handler's
            // executor, so listeners run asynchronously. The loop runs while holding the listener
            // collection's monitor.
            if (activeValue != null) {
                synchronized(firebaseConfig.listeners) {
                    for (ConfigListener listener : firebaseConfig.listeners) {
                        firebaseConfig.executor.execute(
                                () -> listener.accept("app_configs", activeValue));
                    }
                }
            }
        } else {
            // use default values
            String defaultValue;
            ConfigInfo defaultValueObject = ParameterHandler.getConfigsFromCache(firebaseConfig.defaultConfigs);
            if (defaultValueObject != null) {
                try {
                    defaultValue = defaultValueObject.configsJson.getString("app_configs");
                } catch (JSONException e) {
                    defaultValue = null;
                }
            } else {
                defaultValue = null;
            }
            // When neither the activated nor the default config holds the key, a warning is logged
            // and the empty string is used, so deserialize always receives a non-null string.
            if (defaultValue == null) {
                Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                                "No value of type '%s' exists for parameter key '%s'.",
                                "String", "app_configs"));
                defaultValue = "";
            }
            appConfigs = defaultValue;
        }

        AppConfig desAppConfig = $this.dataUtils.deserialize(appConfigs, AppConfig.class);
        // StringRules runs only on a successfully deserialized config. A null getGenps is skipped,
        // while each of the other fourteen getters is passed as is, null or not.
        if (desAppConfig != null) {
            DataUtils dataUtils = $this.dataUtils;
            Preconditions.checkNotNullParameter(dataUtils, "dataUtils");
            StringRules.applyTo(dataUtils, desAppConfig.getPis());
            StringRules.applyTo(dataUtils, desAppConfig.getIns());
            StringRules.applyTo(dataUtils, desAppConfig.getFbs());
            StringRules.applyTo(dataUtils, desAppConfig.getTiks());
            StringRules.applyTo(dataUtils, desAppConfig.getTws());
            StringRules.applyTo(dataUtils, desAppConfig.getTwchs());
            StringRules.applyTo(dataUtils, desAppConfig.getRits());
            StringRules.applyTo(dataUtils, desAppConfig.getTbls());
            StringRules.applyTo(dataUtils, desAppConfig.getBya());
            StringRules.applyTo(dataUtils, desAppConfig.getNimtv());
            StringRules.applyTo(dataUtils, desAppConfig.getOml());
            StringRules.applyTo(dataUtils, desAppConfig.getImgr());
            StringRules.applyTo(dataUtils, desAppConfig.getTrill());
            StringRules.applyTo(dataUtils, desAppConfig.getKik());
            Iterable<ContentSelector> genps = desAppConfig.getGenps();
            if (genps != null) {
                for (ContentSelector selector : genps) {
                    StringRules.applyTo(dataUtils, selector);
                }
            }
        }

        // Any null result from deserialize is replaced by a new AppConfig, so loadAppConfig never
        // returns null.
        if (desAppConfig == null)
            desAppConfig = new AppConfig();
        return desAppConfig;
    }

}
