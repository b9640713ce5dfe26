package com.code.app.downloader.manager;

import android.content.Context;

/**
 * Adds the app's User-Agent header to every request
 */
public final class UserAgentInterceptor implements okhttp3.e0_2 {
    public final Context context;

    @Override
    public final okhttp3.u0_2 a(pl.f_2 chain) {
        okhttp3.o0_2 request = chain.e;
        // A null request throws NullPointerException here, before it is copied.
        request.getClass();
        okhttp3.n0_2 builder = new okhttp3.n0_2(request);
        // The header value is computed again for every request.
        builder.c("User-Agent", retrofit2.a_2.s(this.context));
        return chain.b(builder.b());
    }

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }
}
