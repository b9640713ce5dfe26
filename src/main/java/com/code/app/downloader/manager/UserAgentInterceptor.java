/*
 * OkHttp interceptor that rebuilds each outgoing request with a User-Agent header set from
 * retrofit2.a_2.s applied to the stored context, then continues the chain with the rebuilt
 * request.
 */
package com.code.app.downloader.manager;

import android.content.Context;

/**
 * Adds the app's User-Agent header to every request
 */
public final class UserAgentInterceptor implements okhttp3.Interceptor {
    public final Context context;

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        request.getClass();
        okhttp3.Request.Builder builder = request.newBuilder();
        // Request.Builder.header replaces any User-Agent already on the request instead of adding
        // a second one.
        builder.header("User-Agent", retrofit2.a_2.s(this.context));
        return chain.proceed(builder.build());
    }

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }
}
