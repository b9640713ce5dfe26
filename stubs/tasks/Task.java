// Stand-in for Play services' Task as a type (the name MainApplication and CastOptionsProvider declare; tasks.PendingResult implements it). The name is also the app's own task interface (execute()), so the Play services calls are defaults that only a PendingResult answers.
package tasks;

import java.util.concurrent.Executor;

import results.SuccessCallback;

public interface Task {
  /** The app's own task work; a Play services task answers its result. */
  Object execute();

  /** The Play services task behind this type (a PendingResult); other tasks have none. */
  default PendingResult pending() {
    throw new UnsupportedOperationException(getClass().getName() + " is not a Play services task");
  }

  default PendingResult onSuccessTask(Executor executor, SuccessContinuation continuation) {
    return pending().onSuccessTask(executor, continuation);
  }

  default PendingResult addOnSuccessListener(Executor executor, SuccessCallback listener) {
    return pending().addOnSuccessListener(executor, listener);
  }

  default PendingResult addOnFailureListener(Executor executor, FailureListener listener) {
    return pending().addOnFailureListener(executor, listener);
  }

  default PendingResult addOnCompleteListener(ResultListener listener) {
    return pending().addOnCompleteListener(listener);
  }
}
