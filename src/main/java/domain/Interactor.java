package domain;

import android.content.Context;

import com.code.domain.app.model.MediaFile;

import errors.NonRetryableException;
import executor.PostExecutionThread;
import fetch.FetchArgs;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import media.resolver.MediaResolver;
import usecase.UseCase;

/** A use case over one site's media source: a link goes in, its media files come out. */
public abstract class Interactor extends UseCase {
  public final Context context;

  public Interactor(Context context, Scheduler scheduler, PostExecutionThread postExecutionThread, MediaResolver repository) {
    super(scheduler, postExecutionThread, repository);
    this.context = context;
  }

  /**
   * Resolves the link through the source and answers each media file, or the error, to the
   * callback. A failed lookup is repeated args.retries times unless its error is non-retryable.
   */
  public final PendingRequest fetch(FetchArgs args, Function2<? super MediaFile, ? super Throwable, Unit> callback) {
    Observable<MediaFile> source = Observable.defer(() -> ((MediaResolver) repository).resolve(args.url));
    return new PendingRequest(args.url, subscribe(source.retry(args.retries, error -> !(error instanceof NonRetryableException)), callback));
  }
}
