/*
 * Supplies a new WebViewDataSourceDependencies on each get call, built from six injected
 * providers. Each provider is queried once per call, in the order context, Instagram API, data
 * mapper, post-execution thread, WebView result mapper and data utils. Each result is cast to its
 * expected type, so a provider that yields the wrong type fails with ClassCastException.
 */
package com.code.data.datastore;

import android.content.Context;

import app.network.api.InstagramApi;
import com.code.data.utils.DataUtils;
import executor.PostExecutionThread;
import app.pinterest.mapper.DataMapper;
import app.pinterest.mapper.WebViewResultMapper;
import inject.InstanceProvider;

public final class DataStoreFactory implements InstanceProvider {
    /**
     * Providers are stored untyped; get relies on each one returning the type its field name
     * implies.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider instagramApiProvider;
    public final InstanceProvider dataMapperProvider;
    public final InstanceProvider postExecutionThreadProvider;
    public final InstanceProvider webViewResultMapperProvider;
    public final InstanceProvider dataUtilsProvider;

    public DataStoreFactory(InstanceProvider contextProvider, InstanceProvider instagramApiProvider, InstanceProvider dataMapperProvider, InstanceProvider postExecutionThreadProvider, InstanceProvider webViewResultMapperProvider, InstanceProvider dataUtilsProvider) {
        this.contextProvider = contextProvider;
        this.instagramApiProvider = instagramApiProvider;
        this.dataMapperProvider = dataMapperProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.webViewResultMapperProvider = webViewResultMapperProvider;
        this.dataUtilsProvider = dataUtilsProvider;
    }

    /**
     * Nothing is cached here, so whether two calls share the same context or API instance depends
     * only on what the providers return.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        InstagramApi instagramApi = (InstagramApi) this.instagramApiProvider.get();
        DataMapper dataMapper = (DataMapper) this.dataMapperProvider.get();
        PostExecutionThread postExecutionThread = (PostExecutionThread) this.postExecutionThreadProvider.get();
        WebViewResultMapper webViewResultMapper = (WebViewResultMapper) this.webViewResultMapperProvider.get();
        DataUtils dataUtils = (DataUtils) this.dataUtilsProvider.get();
        return new WebViewDataSourceDependencies(context, instagramApi, dataMapper, postExecutionThread, webViewResultMapper, dataUtils);
    }
}
