/*
 * Supplies an RxJava scheduler or a lenient Gson, depending on kind. Kind 0 gives the computation
 * scheduler, kind 1 the io scheduler, and any other kind a new Gson. get() sends kinds 0 and 1
 * through getScheduler, which switches on kind again.
 */
package app.provider;

import app.media.DownloadUtils;
import app.media.MediaUtils;

import checks.Preconditions;

import com.google.gson.GsonBuilder;

import inject.InstanceProvider;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerFactory implements InstanceProvider {

    /**
     * Cast to DownloadUtils for kinds 0 and 1 and to MediaUtils otherwise. Only getClass() is
     * called on it, so a null module throws NullPointerException.
     */
    public final Object module;

    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.getScheduler();
            case 1:
                return this.getScheduler();
            default:
                MediaUtils module = (MediaUtils) this.module;
                module.getClass();
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode lets Gson accept malformed JSON, such as unquoted names or
                // single-quoted strings.
                gsonBuilder.setLenient();
                return gsonBuilder.create();
        }
    }

    public final Scheduler getScheduler() {
        switch (this.kind) {
            case 0:
                DownloadUtils module = (DownloadUtils) this.module;
                module.getClass();
                Scheduler computation = Schedulers.computation();
                Preconditions.checkNotNullExpressionValue(computation, "computation(...)");
                return computation;
            // Every kind but 0 lands here, so calling getScheduler directly on a Gson-kind factory
            // still returns the io scheduler.
            default:
                DownloadUtils module2 = (DownloadUtils) this.module;
                module2.getClass();
                Scheduler io = Schedulers.io();
                Preconditions.checkNotNullExpressionValue(io, "io(...)");
                return io;
        }
    }

    public SchedulerFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }
}
