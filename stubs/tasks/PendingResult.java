// Stand-in for Play services' Task (with its TaskCompletionSource side): a result that completes once, with listeners and chaining.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import executors.DirectExecutor;
import results.SuccessCallback;

public final class PendingResult implements Task, ConfigClient, PendingTask, CompletableTask, ResultSource, TaskSource {
  private final Object lock = new Object();
  private boolean complete;
  private boolean canceled;
  private Object result;
  private Exception exception;
  private final List<Runnable> pending = new ArrayList<>();

  // ---- completion side (TaskCompletionSource) ----

  @Override
  public void setResult(Object value) {
    if (!trySetResult(value)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  @Override
  public void setException(Exception e) {
    if (!trySetException(e)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  @Override
  public boolean trySetResult(Object value) {
    return finish(value, null, false);
  }

  @Override
  public boolean trySetException(Exception e) {
    return finish(null, e, false);
  }

  public boolean trySetCanceled() {
    return finish(null, null, true);
  }

  private boolean finish(Object value, Exception e, boolean cancel) {
    List<Runnable> toRun;
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      canceled = cancel;
      result = value;
      exception = e;
      toRun = new ArrayList<>(pending);
      pending.clear();
      lock.notifyAll();
    }
    for (Runnable r : toRun) {
      r.run();
    }
    return true;
  }

  // ---- reading side (Task) ----

  @Override
  public PendingResult pending() {
    return this;
  }

  /** As a Task: waits for the result. */
  @Override
  public Object execute() {
    try {
      return await();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  public boolean isCanceled() {
    synchronized (lock) {
      return canceled;
    }
  }

  @Override
  public boolean isSuccessful() {
    synchronized (lock) {
      return complete && !canceled && exception == null;
    }
  }

  /** Same as isSuccessful. */
  public boolean succeeded() {
    return isSuccessful();
  }

  @Override
  public Object getResult() {
    synchronized (lock) {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (canceled) {
        throw new IllegalStateException("Task was canceled");
      }
      // A failed task throws a plain RuntimeException here, and a canceled one throws
      // IllegalStateException. Play services' getResult instead throws RuntimeExecutionException
      // for a failure and CancellationException for a cancellation.
      if (exception != null) {
        throw new RuntimeException(exception);
      }
      return result;
    }
  }

  /** Same as getResult. */
  public Object getResultValue() {
    return getResult();
  }

  @Override
  public Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  /** Same as getException. */
  public Exception getFailure() {
    return getException();
  }

  /** Blocks until the task completes (Tasks.await). */
  public Object await() throws Exception {
    synchronized (lock) {
      while (!complete) {
        lock.wait();
      }
      if (exception != null) {
        throw exception;
      }
      if (canceled) {
        throw new java.util.concurrent.CancellationException("Task was canceled");
      }
      return result;
    }
  }

  private void whenDone(Executor executor, Runnable action) {
    Runnable dispatch = () -> executor.execute(action);
    synchronized (lock) {
      if (!complete) {
        pending.add(dispatch);
        return;
      }
    }
    dispatch.run();
  }

  @Override
  public PendingResult addOnCompleteListener(ResultListener listener) {
    return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
  }

  /** Same as addOnCompleteListener(listener) (the short name app/cast calls). */
  public PendingResult l(ResultListener listener) {
    return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
  }

  /** Same as addOnCompleteListener(listener). */
  public PendingResult addListener(ResultListener listener) {
    return addOnCompleteListener(listener);
  }

  public PendingResult addOnCompleteListener(Executor executor, ResultListener listener) {
    whenDone(executor, () -> listener.onComplete(this));
    return this;
  }

  public PendingResult addOnSuccessListener(SuccessCallback listener) {
    return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
  }

  @Override
  public PendingResult addOnSuccessListener(Executor executor, SuccessCallback listener) {
    whenDone(executor, () -> {
      if (isSuccessful()) {
        listener.onSuccess(result);
      }
    });
    return this;
  }

  public PendingResult addOnFailureListener(FailureListener listener) {
    return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
  }

  @Override
  public PendingResult addOnFailureListener(Executor executor, FailureListener listener) {
    whenDone(executor, () -> {
      Exception e = getException();
      if (e != null) {
        listener.onFailure(e);
      }
    });
    return this;
  }

  /** Runs the continuation on success; a failure or cancellation passes through unchanged. */
  @Override
  public PendingResult onSuccessTask(Executor executor, SuccessContinuation continuation) {
    PendingResult next = new PendingResult();
    whenDone(executor, () -> {
      if (isCanceled()) {
        next.trySetCanceled();
      } else if (getException() != null) {
        next.trySetException(getException());
      } else {
        try {
          follow(continuation.then(result), next);
        } catch (Exception e) {
          next.trySetException(e);
        }
      }
    });
    return next;
  }

  public PendingResult onSuccessTask(SuccessContinuation continuation) {
    return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
  }

  /** Runs the continuation whatever the outcome; the task it returns decides the new task. */
  @Override
  public PendingResult continueWithTask(Executor executor, TaskContinuation continuation) {
    PendingResult next = new PendingResult();
    whenDone(executor, () -> {
      try {
        follow(continuation.then(this), next);
      } catch (Exception e) {
        next.trySetException(e);
      }
    });
    return next;
  }

  public PendingResult continueWithTask(TaskContinuation continuation) {
    return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
  }

  /** A continuation that answers a task hands its outcome on; any other value is the result. */
  private static void follow(Object value, PendingResult next) {
    if (value instanceof PendingResult) {
      PendingResult inner = (PendingResult) value;
      inner.whenDone(DirectExecutor.INSTANCE, () -> {
        if (inner.isCanceled()) {
          next.trySetCanceled();
        } else if (inner.getException() != null) {
          next.trySetException(inner.getException());
        } else {
          next.trySetResult(inner.result);
        }
      });
    } else if (value == null) {
      next.trySetException(new NullPointerException("Continuation returned null"));
    } else {
      next.trySetResult(value);
    }
  }
}
