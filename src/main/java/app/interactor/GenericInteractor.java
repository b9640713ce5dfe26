/*
 * Builds an Interactor whose data comes from a MediaContentLoader, passing all four arguments to
 * the base class before null-checking each one.
 */
package app.interactor;

import android.content.Context;

import checks.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import domain.Interactor;

import executor.PostExecutionThread;

import app.media2.MediaContentLoader;

public final class GenericInteractor extends Interactor {
    /**
     * The checks run after super because Java requires the super call first; the loader's failure
     * message names it "repository".
     */
    public GenericInteractor(Context context, Scheduler scheduler, PostExecutionThread postExecutionThread, MediaContentLoader mediaContentLoader) {
        super(context, scheduler, postExecutionThread, mediaContentLoader);
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(mediaContentLoader, "repository");
    }
}
