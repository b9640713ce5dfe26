/*
 * Builds a new TwitchDataStore on each get() call, asking each of its seven held providers for one
 * dependency and casting the result to the matching constructor parameter type. Providers are only
 * stored at construction and consulted lazily inside get(), so dependencies are resolved anew each
 * time.
 */
package com.code.data.datastore;

import android.content.Context;

import com.code.data.utils.DataUtils;

import config.Flavor;
import executor.PostExecutionThread;
import app.pinterest.mapper.WebViewResultMapper;
import inject.InstanceProvider;
import app.network.api.TwitchTokenApi;
import app.network.api.TwitchVideoApi;

public final class TwitchDataStoreProvider implements InstanceProvider {
  public final InstanceProvider contextProvider;
  public final InstanceProvider postExecutionThreadProvider;
  public final InstanceProvider dataUtilsProvider;
  public final InstanceProvider webViewResultMapperProvider;
  /**
   * Supplies the token API that the store keeps under both of its token field names.
   */
  public final InstanceProvider twitchOauthServiceProvider;
  public final InstanceProvider twitchApiServiceProvider;
  public final InstanceProvider flavorProvider;

  public TwitchDataStoreProvider(InstanceProvider contextProvider, InstanceProvider postExecutionThreadProvider, InstanceProvider dataUtilsProvider, InstanceProvider webViewResultMapperProvider, InstanceProvider twitchOauthServiceProvider, InstanceProvider twitchApiServiceProvider, InstanceProvider flavorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataUtilsProvider = dataUtilsProvider;
    this.webViewResultMapperProvider = webViewResultMapperProvider;
    this.twitchOauthServiceProvider = twitchOauthServiceProvider;
    this.twitchApiServiceProvider = twitchApiServiceProvider;
    this.flavorProvider = flavorProvider;
  }

  /**
   * No caching: separate calls return separate stores, so a twitchToken set on one is not seen by
   * another. A provider that returns an object of the wrong type fails here with
   * ClassCastException.
   */
  @Override
  public final Object get() {
    return new TwitchDataStore(
        (Context) contextProvider.get(),
        (PostExecutionThread) postExecutionThreadProvider.get(),
        (DataUtils) dataUtilsProvider.get(),
        (WebViewResultMapper) webViewResultMapperProvider.get(),
        (TwitchTokenApi) twitchOauthServiceProvider.get(),
        (TwitchVideoApi) twitchApiServiceProvider.get(),
        (Flavor) flavorProvider.get());
  }
}
