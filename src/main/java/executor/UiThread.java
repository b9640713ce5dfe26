package executor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** Hands results back on Android's main thread. */
public final class UiThread implements PostExecutionThread {
  @Override
  public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
