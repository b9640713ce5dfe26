package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Static helpers that callers reach under this shrunk name. Other areas may add theirs here.
 */
public final class qb_2 {

    /** The graph's binding of MoreAppListViewModel (AppComponent's view-model map). */
    public static final inject.InstanceProvider e = bindings.SharedBindings.MORE_APPS_VIEW_MODEL_BINDING;
    private qb_2() {
    }

    /** Logs an error message. */
    public static void A0(String message) {
        Log.e("Ads", message);
    }

    /** A 32-bit polynomial hash of the text (as the shingle hash needs), widened to long. */
    public static long D(String text) {
        long hash = 0;
        for (int i = 0; i < text.length(); i++) {
            hash = (hash * 31 + text.charAt(i)) & 0xffffffffL;
        }
        return (int) hash;
    }
    /** Logs an error with its cause (ads). */
    public static void B0(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Logs an error with its cause (ads). */
    public static void E0(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Logs a warning with its cause (ads). */
    public static void F0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** A value computed by initializer on first use (kotlin lazy). */
    public static util.LazyValue u(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new util.LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Logs a warning (the ad overlay's launch failures). */
    public static void D0(String message) {
        Log.w("Ads", message);
    }

    /** Logs a debug message. */
    public static void N(String message) {
        Log.d("Ads", message);
    }

    /** Logs a warning message. */
    public static void v0(String message) {
        Log.w("Ads", message);
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
