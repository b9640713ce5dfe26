/*
 * Two-slot holder whose type code decides what first and second hold; each constructor fills them
 * for one role and each method casts them to that role's types without checks. Roles include
 * string lookup in the app's resources, cast queue request callbacks that can trigger a queue
 * resync, a per-key lock registry with holder counts, caption track creation from a format list, a
 * Messenger or MessengerCompat wrapper around a binder, and a cache error with its text. root and
 * child are set only through the three-argument constructor.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.e0_2;
import android.util.Log;
import android.webkit.WebMessagePort;

import cardview.shrunk.CardView;
import androidx.room.z_2;

import app.ads.AdServices;
import app.ads.click.UrlHandler;
import app.ads.util.AdUtils;
import app.ads.util.UrlErrorListType;
import app.boundary.BoundaryCasting;
import app.cache.CacheErrorCode;
import app.calls.BoundCall;
import app.cast.queue.CastSessionClient;
import app.cast.queue.QueueListener;
import app.config.Settings;
import app.events.EventCallback;
import app.extractor.OutputSink;
import app.extractor.TrackWriter;
import app.iid.MessengerCompat;
import app.jobs.JobHost;
import app.media.BufferedStream;
import app.media.DecodeListener;
import app.media.cache.HeldLock;
import app.media.pool.BitmapStore;
import app.media.stream.ExceptionCapturingStream;
import app.scheduler.Checks;
import app.script.ListBinding;
import app.storage.StoreConfig;
import app.tasks.PendingResult;
import app.tasks.ResultMapper;
import app.ts.UrlConverterMapType;

import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.gms.internal.ads.qb_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class TaggedHolder implements DecodeListener, UrlHandler, db.RequestCallback, com.google.android.gms.internal.measurement.v_2, ResultMapper {
   // Selects which role this instance plays and so what first and second hold.
   public int type;
   public Object first;
   public Object second;

   /**
    * Forwards to the callback in first when one is set; otherwise the event is dropped.
    */
   @Override
   public final void onRequestSent(long requestId) {
      db.RequestCallback callback = (db.RequestCallback)this.first;
      if (callback != null) {
         callback.onRequestSent(requestId);
      }

   }

   /**
    * first is the Resources and second the package name from the Context constructor;
    * getIdentifier returns 0 for an unknown name, which becomes null instead of a failing
    * getString.
    */
   public final String getStringResource(String name) {
      int identifier = ((Resources)this.first).getIdentifier(name, "string", (String)this.second);
      return identifier == 0 ? null : ((Resources)this.first).getString(identifier);
   }

   /**
    * Opens the url with the Context in first and the string in second, and always reports it as
    * handled.
    */
   @Override
   public final boolean handle(String url) {
      UrlErrorListType urlErrors = AdUtils.urlErrors;
      AdUtils utils = AdServices.instance.utils;
      AdUtils.openLink((Context)this.first, (String)this.second, url);
      return true;
   }

   /**
    * Treats the prior result as a Boolean and submits a BoundCall carrying it to the runner of the
    * JobHost in second, returning that call's pending result.
    */
   @Override
   public final PendingResult map(Object result) {
      Boolean value = (Boolean)result;
      return ((JobHost)this.second).runner.submit(new BoundCall(this, value, 8));
   }

   /**
    * Sets the mark limit to the full buffer length while holding the stream's own monitor.
    */
   @Override
   public final void onBoundsObtained() {
      BufferedStream stream = (BufferedStream)this.first;
      synchronized (stream) {
         stream.markLimit = stream.buffer.length;
      }
   }

   /**
    * Fills the writer array built by the list constructor, one track per format in the same order;
    * each pass advances the id generator and opens a track of type 3 on the output.
    */
   public final void createTracks(OutputSink output, UrlConverterMapType idGenerator) {
      for(int index = 0; index < ((TrackWriter[])this.second).length; ++index) {
         idGenerator.generateId();
         idGenerator.ensureReady();
         TrackWriter track = output.track(idGenerator.trackId, 3);
         s0_2 format = (s0_2)((List)this.first).get(index);
         String mimeType = format.f0;
         byte isCaptionType;
         // Only the two CEA caption MIME types set the flag, which qb_2.c receives together with
         // the message.
         if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
            isCaptionType = 0;
         } else {
            isCaptionType = 1;
         }

         StringBuilder message = new StringBuilder();
         message.append("Invalid closed caption MIME type provided: ");
         message.append(mimeType);
         qb_2.c(message.toString(), isCaptionType != 0);
         String formatId = format.b;
         String id = formatId;
         // A format without its own id takes the generator's formatId, read after ensureReady.
         if (formatId == null) {
            idGenerator.ensureReady();
            id = idGenerator.formatId;
         }

         // The new format copies the id and MIME type plus four more fields of the source format,
         // and the track written with it takes the array slot at the same index.
         r0_2 builder = new r0_2();
         builder.a = id;
         builder.k = mimeType;
         builder.d = format.e;
         builder.c = format.d;
         builder.C = format.x0;
         builder.m = format.h0;
         track.setFormat(new s0_2(builder));
         ((TrackWriter[])this.second)[index] = track;
      }

   }

   /**
    * Stores the padding in the view's e rect, then calls CardView.a with each edge of d offset by
    * it; d.left 8 with left 2 gives 10.
    */
   public final void setShadowPadding(int left, int top, int right, int bottom) {
      ((CardView)this.second).e.set(left, top, right, bottom);
      CardView view = (CardView)this.second;
      CardView.a(view, ((CardView)view).d.left + left, ((CardView)this.second).d.top + top, ((CardView)this.second).d.right + right, ((CardView)this.second).d.bottom + bottom);
   }

   /**
    * Status 2001 makes the queue state log its sequence number and tell each listener to resync
    * before the callback sees the status; when first is null nothing happens at all.
    */
   @Override
   public final void onRequestComplete(long requestId, db.RequestPayload payload, int status) {
      if ((db.RequestCallback)this.first != null) {
         if (status == 2001) {
            db.QueueState state = (db.QueueState)this.second;
            ((db.CastLogger)state.logger).debug("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", state.sequenceNumber);
            Iterator<QueueListener> listeners = ((CopyOnWriteArrayList<QueueListener>)((CastSessionClient)((db.QueueState)this.second).client.target).listeners).iterator();

            while(listeners.hasNext()) {
               listeners.next().onQueueResync();
            }

            status = 2001;
         }

         ((db.RequestCallback)this.first).onRequestComplete(requestId, payload, status);
      }

   }

   /**
    * After this, any method that casts first or second sees null.
    */
   public final void clear() {
      this.first = null;
      this.second = null;
   }

   /**
    * When the wrapped stream captured an IOException, the decoded bitmap goes back to the pool
    * before the exception is rethrown; sneakyThrow lets it leave a method that declares no checked
    * exception.
    */
   @Override
   public final void onDecodeComplete(Bitmap bitmap, BitmapStore pool) {
      try {
         IOException exception = ((ExceptionCapturingStream)this.second).exception;
         if (exception != null) {
            if (bitmap != null) {
               pool.put(bitmap);
            }
            throw exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * first maps keys to held locks and second is the e0_2 from the default branch of the int
    * constructor. Holders drop under this instance's monitor: 2 becomes 1 and the entry stays, 1
    * becomes 0 and it is removed, checked and passed to second. The lock itself is unlocked after
    * the monitor is released.
    */
   public final void releaseLock(String safeKey) {
      HeldLock heldLock;
      synchronized (this) {
         Object found = ((Map)this.first).get(safeKey);
         com.bumptech.glide.e_2.k(found);
         heldLock = (HeldLock)found;
         int holders = heldLock.holders;
         if (holders < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                  + ", interestedThreads: " + heldLock.holders);
         }
         if ((heldLock.holders = holders - 1) == 0) {
            HeldLock removed = (HeldLock)((Map)this.first).remove(safeKey);
            if (!removed.equals(heldLock)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + heldLock
                     + ", but actually removed: " + removed + ", safeKey: " + safeKey);
            }
            ((e0_2)this.second).s(removed);
         }
      }
      heldLock.lock.unlock();
   }

   /**
    * Binds the name in second to value in a new child of the scope in first and marks it in that
    * child's constants map.
    */
   @Override
   public final ListBinding k(com.google.android.gms.internal.measurement.n_2 value) {
      ListBinding scope = ((ListBinding)this.first).createChild();
      String name = (String)this.second;
      scope.define(name, value);
      ((Map)scope.constants).put(name, Boolean.TRUE);
      return scope;
   }

   /**
    * Only type 8 has its own text, naming the error code and the exception, which is null when
    * built from the one-argument CacheErrorCode constructor.
    */
   @Override
   public final String toString() {
      switch(this.type) {
      case 8:
         return "Chartboost CacheError: " + ((CacheErrorCode)this.first).name() + " with exception " + (Exception)this.second;
      default:
         return super.toString();
      }
   }

   /**
    * Exactly one of first and second is set, chosen by the binder's descriptor; a null descriptor
    * becomes the text null through String.valueOf and is logged and rejected like any other
    * unknown one.
    */
   public TaggedHolder(IBinder binder) throws RemoteException {
      this.type = 20;
      String interfaceDescriptor = binder.getInterfaceDescriptor();
      if ("android.os.IMessenger".equals(interfaceDescriptor)) {
         this.first = new Messenger(binder);
         this.second = null;
      } else {
         if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            String descriptor = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient",
                  descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                  : new String("Invalid interface descriptor: "));
            throw new RemoteException();
         }
         this.second = new MessengerCompat(binder);
         this.first = null;
      }
   }

   /**
    * Type 3 is shared with the InvocationHandler constructor, which fills second instead of first.
    */
   public TaggedHolder(WebMessagePort port) {
      this.type = 3;
      this.first = port;
   }

   /** An ad request error holder: the failure reason, nothing else. */
   public TaggedHolder(errors.SessionState error) {
      this(error, null, 0);
   }

   /**
    * Fills root and child with the same two values as first and second.
    */
   public TaggedHolder(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.root = first;
      this.child = second;
   }

   /** As a view binding (type 10, WebSignInFragment's): the root view and its one child (the WebView). */
   public Object root;
   public Object child;

   /** The binding's child view (the WebView), as WebSignInSetup reads it. */
   public Object getWebView() {
      return second;
   }

   // Same as the three-argument form, with the two values taken in swapped order.
   public TaggedHolder(Object second, Object first, int type, int variant) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   public TaggedHolder(InvocationHandler handler) {
      this.type = 3;
      this.second = (WebMessagePortBoundaryInterface)BoundaryCasting.castTo(WebMessagePortBoundaryInterface.class, handler);
   }

   /**
    * Keeps the package that owns a known string resource, so getStringResource looks names up
    * there.
    */
   public TaggedHolder(Context context) {
      this.type = 21;
      Checks.checkNotNull(context);
      Resources resources = context.getResources();
      this.first = resources;
      this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   public TaggedHolder(CacheErrorCode error, Exception exception) {
      this.type = 8;
      this.first = error;
      this.second = exception;
   }

   public TaggedHolder(String name, EventCallback callback) {
      this.type = 9;
      this.first = name;
      this.second = callback;
   }

   /**
    * Copies enabled and payload from the settings into first and second.
    */
   public TaggedHolder(Settings settings) {
      this.type = 18;
      this.first = Boolean.FALSE;
      Settings defaults = Settings.DEFAULT;
      this.first = settings.enabled;
      this.second = settings.payload;
   }

   public TaggedHolder(CacheErrorCode error) {
      this(error, null);
   }

   /**
    * 11, 12 and 27 leave both slots null, 16 gets a map and a list, 24 two rects, and every other
    * code the map and e0_2 pair that releaseLock expects.
    */
   public TaggedHolder(int type) {
      this.type = type;
      switch(type) {
      case 11:
      case 12:
      case 27:
         break;
      case 16:
         this.first = new HashMap<>();
         this.second = new ArrayList<>();
         break;
      case 18:
         this.first = Boolean.FALSE;
         break;
      case 24:
         this.first = new Rect();
         this.second = new Rect();
         break;
      default:
         this.first = new HashMap<>();
         this.second = new e0_2(14);
         break;
      }
   }

   public TaggedHolder(z_2 database) {
      this.type = 0;
      this.first = database;
      this.second = new DownloadEntityInsertionAdapter(this, database, 3);
   }

   /**
    * The array starts with every slot null and is filled slot by slot by createTracks.
    */
   public TaggedHolder(List formats) {
      this.type = 14;
      this.first = formats;
      this.second = new TrackWriter[formats.size()];
   }

   /**
    * Collections.synchronizedMap serializes single calls on the map, but iterating it still needs
    * a lock on the map itself.
    */
   public TaggedHolder(StoreConfig config) {
      this.type = 28;
      this.second = Collections.synchronizedMap(new HashMap<>());
      this.first = config;
   }

   public TaggedHolder(CardView view) {
      this.type = 1;
      this.second = view;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
