/*
 * Bundles the fixed settings for coroutine work: the IO dispatcher, the UrlParser and
 * BitmapDecoder singletons as callbacks, a log tag taken from this class's simple name, and a
 * timeout.
 */
package app.ads;

import checks.Preconditions;
import lambdas.UnaryCallback;

public final class CoroutineConfig {

    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    public final UnaryCallback downloadCallback;

    public final UnaryCallback bitmapHandler;

    public final String TAG;
    public final long timeoutMillis;

    public CoroutineConfig() {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        UrlParser downloadCallback = UrlParser.INSTANCE;
        BitmapDecoder bitmapHandler = BitmapDecoder.INSTANCE;
        Preconditions.checkParameterNotNull(ioDispatcher, "ioDispatcher");
        this.ioDispatcher = ioDispatcher;
        this.downloadCallback = downloadCallback;
        this.bitmapHandler = bitmapHandler;
        this.TAG = CoroutineConfig.class.getSimpleName();
        // The timeout is one second, expressed in milliseconds.
        this.timeoutMillis = 1000L;
    }

}
