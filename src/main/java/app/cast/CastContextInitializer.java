/*
 * Lazily builds the shared CastContext singleton. call() creates it under CastContext.lock only
 * when none exists yet, passing the stored options, the provider's additional session providers
 * and the discovery callback. Later calls return the instance that already exists, so the
 * arguments held by any later initializer are never used.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.internal.cast.zzbf;

import util.DiscoveryCallback;

import java.util.concurrent.Callable;

public final class CastContextInitializer implements Callable {
    public final CastOptionsProvider optionsProvider;
    public final CastOptions castOptions;
    public final DiscoveryCallback discoveryCallback;
    public final Context appContext;
    public final zzbf extraProviders;

    public CastContextInitializer(Context context, CastOptions options, CastOptionsProvider optionsProvider, zzbf extraProviders, DiscoveryCallback discoveryCallback) {
        this.appContext = context;
        this.castOptions = options;
        this.optionsProvider = optionsProvider;
        this.extraProviders = extraProviders;
        this.discoveryCallback = discoveryCallback;
    }

    @Override
    public final Object call() throws CastException {
        Context context = appContext;
        CastOptions options = castOptions;
        CastOptionsProvider provider = optionsProvider;
        zzbf providers = extraProviders;
        DiscoveryCallback callback = discoveryCallback;
        // Holding the lock keeps the null check and the assignment together, so concurrent calls
        // cannot build two contexts.
        synchronized(CastContext.lock) {
            if(CastContext.instance == null) {
                CastContext.instance = new CastContext(context, options, provider.getAdditionalSessionProviders(context), providers, callback);
            }
        }
        return CastContext.instance;
    }
}
