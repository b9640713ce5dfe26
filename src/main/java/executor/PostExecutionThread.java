package executor;

import io.reactivex.rxjava3.core.Scheduler;

/** The thread that results are handed back on (the main thread in the app). */
public interface PostExecutionThread {
  Scheduler getScheduler();
}
