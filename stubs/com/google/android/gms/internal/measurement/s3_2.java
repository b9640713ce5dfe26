// Stand-in for a shrunk Room internal (CoroutinesRoom.execute, merged into a gms-named class) that com/code/app/downloader/hls/LoadDownloadsTask.kt uses.
package com.google.android.gms.internal.measurement;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class s3_2 {

    /** (core) The app graph's error-report binding, which the shrinker merged into this class (app/di/AppComponent.java reads it). */
    public static final inject.InstanceProvider b = bindings.SharedBindings.ERROR_REPORT_BINDING;
    private s3_2() {
    }

    /** Runs a read query on the calling (background) thread; the signal cancels it when set. */
    public static Object b(RoomDatabase database, CancellationSignal signal, Callable callable) throws Exception {
        if (signal != null && signal.isCanceled()) {
            throw new java.util.concurrent.CancellationException("query cancelled");
        }
        return callable.call();
    }

    /** (core) The phenotype overrides read by app/init/HermeticFileOverridesProvider.java. */
    public static a4_2 a;
}
