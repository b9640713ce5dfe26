/*
 * Bundles several unrelated roles in one class, chosen by the constructor and recorded in type,
 * with owner, handler, tracker and lock reused for each role's state. Type 6 remaps media source
 * and DRM events from a child into a composite source's dispatchers, type 0 runs work-progress
 * inserts and deletes, type 12 caches one notifier per download id behind weak references, type 10
 * chains submitted calls on an executor, and type 2 keeps a dependency graph with pooled lists.
 * Each method casts the fields to its own role's types without checking, so it only works on an
 * instance built for that role.
 */
package app.support;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.room.h0_2;
import androidx.room.y_2;
import androidx.room.z_2;

import app.anim.AnimatorCallback;
import pool.SimplePool;
import app.cast.CastOptions;
import app.cast.CastSessions;
import app.collections.IndexedMap;
import app.download.DownloadRequest;
import app.download2.DownloadAdapter;
import app.drm.DrmEventDispatcher;
import app.drm.DrmEventListener;
import app.errors.StackTraceTrimmer;
import app.fetch.ChangeReason;
import app.guards.Guards;
import checks.Preconditions;
import app.observers.DownloadNotifier;
import app.pools.Pool;
import app.script.ListBinding;
import app.sessions.OmidAdSession;
import app.source.CompletionHook;
import app.source.CompositeSource;
import app.source.DownloadQueryHandler;
import app.source.LoadInfo;
import app.source.SourceEventDispatcher;
import app.source.SourceEventListener;
import app.source.WatchResourceListType;
import app.sqlite.Statement;
import app.tasks.PendingResult;
import app.tasks.PendingWork;
import app.util.Equality;

import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.va_2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class MultiActionHelper implements DrmEventListener, SourceEventListener {
   // Selects which role this instance plays and so what the other fields hold.
   public final int type;
   /**
    * Role-dependent: the child id for type 6, the database for type 0, the executor for type 10,
    * the namespace for type 12, the list pool for type 2 and the evaluator for type 8.
    */
   public final Object owner;
   /**
    * For type 6 the current source event dispatcher, swapped by updateMediaPeriodState; for type
    * 10 the tail of the task chain, replaced on each submission; for type 2 the
    * node-to-dependencies map.
    */
   public Object handler;
   /**
    * For types 10 and 12 this is the monitor that the methods here hold while touching the chain
    * or the map; for type 6 it is the DRM dispatcher, rebuilt the same way as handler.
    */
   public Object tracker;
   /**
    * Not used as a monitor: it holds the composite source for type 6, the delete-all query for
    * type 0, the weak-reference map for type 12 and the registry for type 8.
    */
   public final Object lock;

   // Maps the child period and window into the composite source; false if the period is not part of it.
   public final boolean updateMediaPeriodState(int windowIndex, WatchResourceListType periodId) {
      Object childId = this.owner;
      Object source = this.lock;
      WatchResourceListType mappedId;
      // A null period id stays null and still passes; a non-null one that the composite cannot map
      // makes the caller drop the event.
      if (periodId != null) {
         mappedId = ((CompositeSource)source).mapPeriodId(childId, periodId);
         if (mappedId == null) {
            return false;
         }
      } else {
         mappedId = null;
      }

      CompositeSource composite = (CompositeSource)source;
      int mappedIndex = composite.mapWindowIndex(windowIndex, childId);
      SourceEventDispatcher dispatcher = (SourceEventDispatcher)this.handler;
      // A dispatcher is rebuilt only when the mapped window or period differs from the cached one,
      // reusing the parent's listener list, so a run of events for one period reuses one
      // dispatcher.
      if (dispatcher.windowIndex != mappedIndex || !Equality.areEqual(dispatcher.mediaPeriodId, mappedId)) {
         SourceEventDispatcher parentDispatcher = composite.eventDispatcher;
         this.handler = new SourceEventDispatcher(parentDispatcher.listeners, mappedIndex, mappedId);
      }

      DrmEventDispatcher drmDispatcher = (DrmEventDispatcher)this.tracker;
      if (drmDispatcher.windowIndex != mappedIndex || !Equality.areEqual(drmDispatcher.mediaPeriodId, mappedId)) {
         DrmEventDispatcher parentDrmDispatcher = composite.drmEventDispatcher;
         this.tracker = new DrmEventDispatcher(parentDrmDispatcher.listeners, mappedIndex, mappedId);
      }

      return true;
   }

   /**
    * Maps both media times through the composite; when neither moves the original object is
    * returned, otherwise a copy with the other five values passed through.
    */
   public final DownloadQueryHandler adjustMediaLoadData(DownloadQueryHandler data) {
      Object source = this.lock;
      long startTimeMs = data.startTimeMs;
      Object childId = this.owner;
      startTimeMs = ((CompositeSource)source).mapTimeMs(childId, startTimeMs);
      source = this.lock;
      long endTimeMs = data.endTimeMs;
      endTimeMs = ((CompositeSource)source).mapTimeMs(childId, endTimeMs);
      return startTimeMs == data.startTimeMs && endTimeMs == data.endTimeMs ? data : new DownloadQueryHandler(data.dataType, data.trackType, data.format, data.selectionReason, data.selectionData, startTimeMs, endTimeMs);
   }

   @Override
   public final void onLegacySessionAcquired() {}

   /**
    * Type 2 empties each dependency list and returns it to the pool before dropping the map, so
    * pooled lists come back empty; any other type takes the default branch, which expects the type
    * 12 layout of a map in lock guarded by tracker.
    */
   public final void clearAll() {
      switch(this.type) {
      case 2:
         int size = ((IndexedMap)this.handler).size;

         for(int index = 0; index < size; ++index) {
            ArrayList list = (ArrayList)((IndexedMap)this.handler).valueAt(index);
            // Null values are skipped, so only lists actually stored are released to the pool.
            if (list != null) {
               list.clear();
               ((Pool)this.owner).release(list);
            }
         }

         ((IndexedMap)this.handler).clear();
         return;
      default:
         synchronized (this.tracker) {
            ((Map)this.lock).clear();
         }
      }
   }

   /**
    * Each on-event callback other than onLegacySessionAcquired has this shape: remap through
    * updateMediaPeriodState, drop the event when that returns false, then forward it, passing load
    * data through adjustMediaLoadData so its times fit the composite's timeline.
    */
   @Override
   public final void onLoadCanceled(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).loadCanceled(loadInfo, this.adjustMediaLoadData(data));
      }
   }

   @Override
   public final void onKeysLoaded(int windowIndex, WatchResourceListType periodId) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).keysLoaded();
      }
   }

   @Override
   public final void onLoadCompleted(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).loadCompleted(loadInfo, this.adjustMediaLoadData(data));
      }
   }

   /**
    * The DRM callbacks forward to tracker rather than handler and carry no load data to remap.
    */
   @Override
   public final void onSessionAcquired(int windowIndex, WatchResourceListType periodId, int state) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).sessionAcquired(state);
      }
   }

   @Override
   public final void onUpstreamDiscarded(int windowIndex, WatchResourceListType periodId, DownloadQueryHandler data) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).upstreamDiscarded(this.adjustMediaLoadData(data));
      }
   }

   @Override
   public final void onLoadStarted(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).loadStarted(loadInfo, this.adjustMediaLoadData(data));
      }
   }

   @Override
   public final void onManagerError(int windowIndex, WatchResourceListType periodId, Exception error) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).managerError(error);
      }
   }

   /**
    * The error and wasCanceled pass through unchanged; only the load data is remapped.
    */
   @Override
   public final void onLoadError(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data, IOException error, boolean wasCanceled) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).loadError(loadInfo, this.adjustMediaLoadData(data), error, wasCanceled);
      }
   }

   @Override
   public final void onKeysRemoved(int windowIndex, WatchResourceListType periodId) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).keysRemoved();
      }
   }

   @Override
   public final void onSessionReleased(int windowIndex, WatchResourceListType periodId) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).sessionReleased();
      }
   }

   @Override
   public final void onDownstreamFormatChanged(int windowIndex, WatchResourceListType periodId, DownloadQueryHandler data) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((SourceEventDispatcher)this.handler).downstreamFormatChanged(this.adjustMediaLoadData(data));
      }
   }

   @Override
   public final void onKeysRestored(int windowIndex, WatchResourceListType periodId) {
      if (this.updateMediaPeriodState(windowIndex, periodId)) {
         ((DrmEventDispatcher)this.tracker).keysRestored();
      }
   }

   /**
    * Builds the roles that need no outside inputs; 2, 8 and 9 create their collaborators, and any
    * other value leaves all four role fields null.
    */
   public MultiActionHelper(int type) {
      this.type = type;
      switch(type) {
      case 2:
         this.owner = new SimplePool(10, 1);
         this.handler = new IndexedMap();
         this.tracker = new ArrayList<>();
         this.lock = new HashSet<>();
         break;
      case 8:
         // Type 8 keeps a root scope in tracker and a child scope in handler; require is declared
         // over the registry, which also receives internal.platform, and runtime.counter starts at
         // zero.
         DownloadItemContentBinding evaluator = new DownloadItemContentBinding(24, null);
         this.owner = evaluator;
         ListBinding scope = new ListBinding((ListBinding)null, evaluator);
         this.tracker = scope;
         this.handler = scope.createChild();
         y_2 registry = new y_2(5);
         this.lock = registry;
         ((ListBinding)this.tracker).declare("require", new va_2(registry));
         k1_2 platform = k1_2.b;
         registry.a.put("internal.platform", platform);
         ((ListBinding)this.tracker).declare("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0D));
         break;
      case 9:
         this.owner = new ArrayList<>();
         this.handler = null;
         this.tracker = null;
         // This callback is added as listener to each animator passed to addState.
         this.lock = new AnimatorCallback(this, 8);
         break;
      default:
         this.owner = null;
         this.lock = null;
      }

   }

   /**
    * Type 0: handler inserts through DownloadEntityInsertionAdapter, tracker is the kind-0 query
    * deleting one work spec's progress and lock the other kind, which deletes all progress.
    */
   public MultiActionHelper(z_2 database) {
      this.type = 0;
      this.owner = database;
      this.handler = new DownloadEntityInsertionAdapter(this, database, 4);
      this.tracker = new WorkProgressDeleteQuery(database, 0);
      this.lock = new WorkProgressDeleteQuery(database, 1);
   }

   /**
    * Type 10: the chain starts from OmidAdSession.completedTask(null), and a TaskRunnable is
    * queued on the executor before the constructor returns.
    */
   public MultiActionHelper(Executor executor) {
      this.type = 10;
      this.handler = OmidAdSession.completedTask(null);
      this.tracker = new Object();
      this.lock = new ThreadLocal<>();
      this.owner = executor;
      executor.execute(new db.TaskRunnable(this, 10));
   }

   /**
    * Binds the id to parameter 1 of the kind-0 delete; a null id binds SQL NULL, which never
    * equals a stored work_spec_id, so no row is deleted.
    */
   public final void deleteByKey(String workSpecId) {
      Object database = this.owner;
      ((z_2)database).b();
      Statement statement = ((h0_2)this.tracker).a();
      if (workSpecId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, workSpecId);
      }

      ((z_2)database).c();

      // s() is reached only when executeUpdate returns normally, while m() and handing the
      // statement back through c() run in finally on every path.
      try {
         statement.executeUpdate();
         ((z_2)database).s();
      } finally {
         ((z_2)database).m();
         ((h0_2)this.tracker).c(statement);
      }
   }

   /**
    * Same sequence as deleteByKey with the delete-all query in lock and nothing to bind.
    */
   public final void deleteAll() {
      Object database = this.owner;
      ((z_2)database).b();
      Statement statement = ((h0_2)this.lock).a();
      ((z_2)database).c();

      try {
         statement.executeUpdate();
         ((z_2)database).s();
      } finally {
         ((z_2)database).m();
         ((h0_2)this.lock).c(statement);
      }
   }

   /**
    * Same b(), c(), s(), m() bracket as the deletes, with the insert done by the adapter in
    * handler.
    */
   public final void insertWorkProgress(WorkSpecProgress progress) {
      z_2 database = (z_2)this.owner;
      database.b();
      database.c();

      try {
         ((androidx.room.g_2)this.handler).g(progress);
         database.s();
      } finally {
         database.m();
      }
   }

   /**
    * Converts statements in order and returns the last value, further evaluated by the owner only
    * when it is an o_2 or m_2; an empty array returns n_2.w.
    */
   public final com.google.android.gms.internal.measurement.n_2 evaluateStatements(ListBinding scope, k3_2... statements) {
      com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.w;

      for(int index = 0; index < statements.length; ++index) {
         result = OmidAdSession.toValue(statements[index]);
         Guards.ensureNotNull((ListBinding)this.tracker);
         if (result instanceof com.google.android.gms.internal.measurement.o_2 || result instanceof com.google.android.gms.internal.measurement.m_2) {
            result = ((DownloadItemContentBinding)this.owner).evaluate(scope, result);
         }
      }

      return result;
   }

   /**
    * Type 12: lock maps download ids to weak references of notifiers, and tracker is the monitor
    * guarding that map.
    */
   public MultiActionHelper(String namespace, DownloadAdapter adapter) {
      this.type = 12;
      Preconditions.checkParameter(namespace, "namespace");
      this.owner = namespace;
      this.handler = adapter;
      this.tracker = new Object();
      this.lock = new LinkedHashMap<>();
   }

   /**
    * Returns the live notifier for id or builds one, reports to it the download the adapter's
    * delegate holds for that id with a null request, and stores a fresh weak reference over any
    * cleared one. Only a weak reference is kept, so the notifier stays cached only while a caller
    * holds it.
    */
   public final DownloadNotifier getOrCreateFetchTask(int id, ChangeReason reason) {
      synchronized (this.tracker) {
         Reference reference = (WeakReference)((Map)this.lock).get(id);
         DownloadNotifier cached;
         if (reference != null) {
            cached = (DownloadNotifier)reference.get();
         } else {
            cached = null;
         }

         DownloadNotifier notifier = cached;
         if (cached == null) {
            notifier = new DownloadNotifier((String)this.owner);
            notifier.report(((com.tonyodev.fetch2.database.h_2)((DownloadAdapter)this.handler).delegate).o0(id), null, reason);
            Integer key = id;
            ((Map)this.lock).put(key, new WeakReference<>(notifier));
         }

         return notifier;
      }
   }

   /**
    * Drops entries whose notifiers were already collected; getOrCreateFetchTask overwrites such
    * entries only when the same id comes back, so this is what keeps dead ids from piling up.
    */
   public final void removeClearedReferences() {
      synchronized (this.tracker) {
         Iterator entries = ((Map)this.lock).entrySet().iterator();

         while(entries.hasNext()) {
            if (((WeakReference)((Map.Entry)entries.next()).getValue()).get() == null) {
               entries.remove();
            }
         }
      }
   }

   /**
    * Creates the notifier if needed, then reports the result of replacing the stored download; the
    * nested lock on tracker in getOrCreateFetchTask is reentrant, so holding it here is allowed.
    */
   public final void enqueueDownload(int id, DownloadRequest download, ChangeReason reason) {
      Preconditions.checkParameter(download, "download");
      synchronized (this.tracker) {
         this.getOrCreateFetchTask(id, reason).report(((DownloadAdapter)this.handler).replaceDownload(id, download), download, reason);
      }
   }

   /**
    * Unlike enqueueDownload this never creates a notifier, and the adapter's replaceDownload runs
    * only when a live notifier exists for id.
    */
   public final void updateDownload(int id, DownloadRequest download, ChangeReason reason) {
      Preconditions.checkParameter(download, "download");
      synchronized (this.tracker) {
         Reference reference = (WeakReference)((Map)this.lock).get(id);
         DownloadNotifier notifier;
         if (reference != null) {
            notifier = (DownloadNotifier)reference.get();
         } else {
            notifier = null;
         }

         if (notifier != null) {
            notifier.report(((DownloadAdapter)this.handler).replaceDownload(id, download), download, reason);
         }

      }
   }

   /**
    * Type 6: dispatchers start as the composite's ones for a null period and are rebuilt by
    * updateMediaPeriodState once an event maps to a different window or period.
    */
   public MultiActionHelper(CompositeSource source, Object childId) {
      this.type = 6;
      this.lock = source;
      this.handler = source.createEventDispatcher(null);
      this.tracker = source.createDrmEventDispatcher(null);
      this.owner = childId;
   }

   public MultiActionHelper(CastOptions options, CastSessions sessions, db.QueueFetcher fetcher) {
      this.type = 7;
      // Type 7 keeps a logger tagged PrecacheManager next to the cast options, sessions and
      // fetcher.
      this.owner = new db.CastLogger("PrecacheManager");
      this.handler = options;
      this.tracker = sessions;
      this.lock = fetcher;
   }

   /**
    * Type 11 snapshots message, class name and trimmed stack, then recurses on the cause; an
    * IOException wrapped in one RuntimeException gives two linked snapshots, the inner one with a
    * null lock.
    */
   public MultiActionHelper(Throwable error, StackTraceTrimmer trimmer) {
      this.type = 11;
      this.owner = error.getLocalizedMessage();
      this.handler = error.getClass().getName();
      this.tracker = trimmer.trim(error.getStackTrace());
      Throwable cause = error.getCause();
      Object causeInfo;
      if (cause != null) {
         causeInfo = new MultiActionHelper(cause, trimmer);
      } else {
         causeInfo = null;
      }

      this.lock = causeInfo;
   }

   /**
    * The caller supplies type, so the role code is not fixed by this constructor.
    */
   public MultiActionHelper(ViewGroup group, LinearLayout layout, View view, View otherView, int type) {
      this.type = type;
      this.owner = group;
      this.handler = layout;
      this.tracker = view;
      this.lock = otherView;
   }

   // Chains the call after the previously submitted one on the owner's executor.
   public final PendingResult submitTask(Callable callable) {
      synchronized (this.tracker) {
         PendingResult result = ((PendingWork)this.handler).continueWith((Executor)this.owner, new BitmapDecoder(this, callable, 27, 0));
         this.handler = result.continueWith((Executor)this.owner, new CompletionHook(this, 27));
         return result;
      }
   }

   /**
    * Same ordering as submitTask, with the call attached through continueWithTask instead of
    * continueWith.
    */
   public final PendingResult submitTaskLater(Callable callable) {
      synchronized (this.tracker) {
         PendingResult result = ((PendingWork)this.handler).continueWithTask((Executor)this.owner, new BitmapDecoder(this, callable, 27, 0));
         this.handler = result.continueWith((Executor)this.owner, new CompletionHook(this, 27));
         return result;
      }
   }

   /**
    * Type 9: appends the state set paired with its animator to owner's list and registers the
    * shared callback in lock as the animator's listener.
    */
   public final void addState(int[] stateSpec, ValueAnimator animator) {
      io.reactivex.rxjava3.internal.operators.observable.y_2 entry = new io.reactivex.rxjava3.internal.operators.observable.y_2(stateSpec, animator);
      animator.addListener((Animator.AnimatorListener)this.lock);
      ((ArrayList)this.owner).add(entry);
   }

   // Depth-first topological sort; throws when a cycle is found.
   public final void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
      // With a depending on b and b on nothing, visiting a marks it, visits b, adds b, then adds
      // a, giving [b, a]; a node already sorted is skipped, and meeting one still in visiting
      // means a cycle.
      if (!sorted.contains(node)) {
         if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList dependencies = (ArrayList)((IndexedMap)this.handler).getOrDefault(node, (Object)null);
            if (dependencies != null) {
               int size = dependencies.size();

               for(int index = 0; index < size; ++index) {
                  this.visitDependency(dependencies.get(index), sorted, visiting);
               }
            }

            // Unmarking before adding keeps visiting to the current path only, so a node reached
            // by two separate paths is not taken for a cycle.
            visiting.remove(node);
            sorted.add(node);
         } else {
            throw new RuntimeException("This graph contains cyclic dependencies");
         }
      }
   }
}
