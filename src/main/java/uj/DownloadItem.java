/*
 * Fills two roles depending on the constructor. Built from an n_2, a Type and an Executor, it acts
 * as an e_2 whose c() wraps the delegate in m_2 when an executor is set. Built from three plain
 * objects, completeWith and putValue store into a JsonParser and count down a vn0.
 */
package uj;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.vn0;

import ff.JsonParser;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.c0_2;
import retrofit2.e_2;
import retrofit2.m_2;
import retrofit2.n_2;

public final class DownloadItem implements e_2 {
    /**
     * The field types depend on the constructor: completeWith and putValue cast responseType to
     * vn0 and call to JsonParser, so they work only with the three-object constructor.
     */
    public final Object callbackExecutor;
    public final Object responseType;
    public final Object call;

    public DownloadItem(Object responseType, Object callbackExecutor, Object call) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
        this.call = call;
    }

    @Override
    public final Type a() {
        return (Type) this.responseType;
    }

    public final void completeWith(String result) {
        JsonParser jsonParser = (JsonParser) this.call;
        jsonParser.result = result;
        vn0 counter = (vn0) this.responseType;
        // Locking on the counter itself keeps decrements atomic for every holder of that vn0. With
        // c = 2 the second call runs d, and any later call takes c below zero and runs d again.
        synchronized (counter) {
            // Once the pending count reaches zero, the completion callback runs.
            if (--counter.c <= 0) {
                Runnable onComplete = (Runnable) counter.d;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }

    @Override
    public final Object c(c0_2 delegate) {
        Executor executor = (Executor) this.callbackExecutor;
        return executor != null ? new m_2(executor, delegate) : delegate;
    }

    public final void putValue(String key, String text, Object value) {
        ((Map) ((JsonParser) this.call).values).put(key, text);
        k0_2 values = (k0_2) this.callbackExecutor;
        // The k0_2 copy is optional; a null callbackExecutor just skips it.
        if (values != null) {
            values.a.put(key, value);
        }
        vn0 counter = (vn0) this.responseType;
        synchronized (counter) {
            if (--counter.c <= 0) {
                Runnable onComplete = (Runnable) counter.d;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
    public DownloadItem(n_2 factory, Type responseType, Executor callbackExecutor) {
        this.call = factory;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }
}
