// Stand-in for the Cast framework's CastContext: the shared context exists, discovery never finds a cast device.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import taskutils.TaskUtils;
import tasks.PendingResult;

public class CastContext {
  public static final Object lock = new Object();
  public static CastContext instance;

  public final Context context;
  public final Object castOptions;
  public final List sessionProviders;
  public final Object extraProviders;
  public final Object discoveryCallback;
  private final SessionManager sessionManager = new SessionManager();

  public CastContext(Context context, Object castOptions, List sessionProviders, Object extraProviders, Object discoveryCallback) {
    this.context = context;
    this.castOptions = castOptions;
    this.sessionProviders = sessionProviders != null ? sessionProviders : new ArrayList();
    this.extraProviders = extraProviders;
    this.discoveryCallback = discoveryCallback;
  }

  private static CastContext shared(Context context) {
    synchronized (lock) {
      if (instance == null) {
        Context app = context.getApplicationContext();
        // Unlike the Cast framework, which reads CastOptions from the manifest's options provider
        // and throws without one, this stub makes the context with null options and providers.
        instance = new CastContext(app != null ? app : context, null, null, null, null);
      }
      return instance;
    }
  }

  public static CastContext getSharedInstance(Context context) {
    return shared(context);
  }

  /** The shared context, made on the executor. */
  public static PendingResult getSharedInstance(Context context, Executor executor) {
    return TaskUtils.call(() -> shared(context), executor);
  }

  /** The shared context if one was made, else null. */
  public static CastContext getSharedInstance() {
    synchronized (lock) {
      return instance;
    }
  }

  public SessionManager getSessionManager() {
    return sessionManager;
  }
}
