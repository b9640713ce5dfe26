/*
 * Builds an Interactor around one of five repository or source kinds, with one constructor per
 * kind, so the base constructor overload is picked at compile time from the argument's static
 * type. Each constructor passes its four arguments straight to the base class and only then
 * null-checks them, because Java requires the super call to come first. A null therefore reaches
 * the base constructor before the check fails. Every check labels the fourth argument
 * "repository", whatever its type.
 */
package app.interactor;

import android.app.Application;

import checks.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import domain.Interactor;

import executor.PostExecutionThread;

import app.media2.ConfigMediaRepository;
import app.media2.ContentMediaRepository;
import app.media2.InstagramMediaSource;
import app.media2.MediaRepository;
import app.media2.ScraperMediaSource;

public final class AppInteractor extends Interactor {
    /**
     * Overload taking a MediaRepository; the Application is checked under the label "context", not
     * "application".
     */
    public AppInteractor(Application application, Scheduler scheduler, PostExecutionThread postExecutionThread, MediaRepository mediaRepository) {
        super(application, scheduler, postExecutionThread, mediaRepository);
        Preconditions.checkNotNull(application, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(mediaRepository, "repository");
    }

    /**
     * Overload taking an InstagramMediaSource; its null-check message still says "repository".
     */
    public AppInteractor(Application application, Scheduler scheduler, PostExecutionThread postExecutionThread, InstagramMediaSource instagramMediaSource) {
        super(application, scheduler, postExecutionThread, instagramMediaSource);
        Preconditions.checkNotNull(application, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(instagramMediaSource, "repository");
    }

    /**
     * Overload taking a ConfigMediaRepository; it is otherwise the same as the others.
     */
    public AppInteractor(Application application, Scheduler scheduler, PostExecutionThread postExecutionThread, ConfigMediaRepository configMediaRepository) {
        super(application, scheduler, postExecutionThread, configMediaRepository);
        Preconditions.checkNotNull(application, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(configMediaRepository, "repository");
    }

    /**
     * Overload taking a ContentMediaRepository; it is otherwise the same.
     */
    public AppInteractor(Application application, Scheduler scheduler, PostExecutionThread postExecutionThread, ContentMediaRepository contentMediaRepository) {
        super(application, scheduler, postExecutionThread, contentMediaRepository);
        Preconditions.checkNotNull(application, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(contentMediaRepository, "repository");
    }

    /**
     * Overload taking a ScraperMediaSource; a null here fails the check only after super has run.
     */
    public AppInteractor(Application application, Scheduler scheduler, PostExecutionThread postExecutionThread, ScraperMediaSource scraperMediaSource) {
        super(application, scheduler, postExecutionThread, scraperMediaSource);
        Preconditions.checkNotNull(application, "context");
        Preconditions.checkNotNull(scheduler, "scheduler");
        Preconditions.checkNotNull(postExecutionThread, "postExecutionThread");
        Preconditions.checkNotNull(scraperMediaSource, "repository");
    }
}
