package usecase;

import executor.PostExecutionThread;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs work built from its repository on the execution scheduler and answers a (result, error)
 * callback on the post-execution thread. Every running request is held in disposables.
 */
public abstract class UseCase {
  public final Scheduler executionThread;
  public final PostExecutionThread postExecutionThread;
  public final Object repository;
  public final CompositeDisposable disposables = new CompositeDisposable();

  public UseCase(Scheduler executionThread, PostExecutionThread postExecutionThread, Object repository) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.repository = repository;
  }

  public final <T> Disposable execute(ImageLoadStrategy request, Function2<? super T, ? super Throwable, Unit> callback) {
    return subscribe((Observable<T>) request.loadImage(repository), callback);
  }

  /** Each item goes to the callback as (item, null); an error as (null, error). */
  protected final <T> Disposable subscribe(Observable<T> source, Function2<? super T, ? super Throwable, Unit> callback) {
    Disposable disposable = source
        .subscribeOn(executionThread)
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(item -> callback.invoke(item, null), error -> callback.invoke(null, error));
    disposables.add(disposable);
    return disposable;
  }

  /** Stops the running requests; the use case can still run new ones. */
  public void clear() {
    disposables.clear();
  }

  /** Stops the running requests. */
  public void dispose() {
    disposables.clear();
  }
}
