/*
 * Pairs an int kind with two untyped slots, first and second, and implements many unrelated
 * callbacks on top of them. Each constructor fills the slots for one role, and each method casts
 * them to the types its role needs, so calling a method on an instance built for another role
 * fails. Roles include a cross-process file lock, a map of WorkSpecHolder entries guarded by a
 * lock object, and a relay that remaps media event ids and posts them to a handler. Others are a
 * hex digest cache fed by pooled digesters, an event serializer over a reused buffer, and a lazily
 * built backend registry.
 */
package app.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.w0_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import ads2.LocationSource;

import api.StatusMapper;

import arrays.ArrayPool;

import app.script.ListBinding;

import callbacks.QueueCallback;

import clicks.ClickError;

import com.quatera.lib.DispatchTask;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.exoplayer2.t1_2;
import com.google.android.exoplayer2.u1_2;
import com.google.android.exoplayer2.v1_2;
import com.google.android.exoplayer2.x1_2;
import com.google.android.exoplayer2.y1_2;
import com.google.android.gms.common.internal.l_2;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.gson.internal.p_2;

import common.Preconditions;

import creators.InstanceCreator;

import db.CallbackStub;
import db.Schedulers;
import db.ServiceProxy;

import digest.MessageDigestator;

import download.DownloadUpdateListTypeToken;

import events.EventRecord;

import fetch.CacheStrategy;
import fetch.FetchCallback;
import fetch.SourceKey;
import fetch.UrlConverterExtraMapType;

import fonts.FetchResult;
import fonts.ResultRunnable;

import handlers.HandlerWrapper;
import handlers.PostingHandler;

import images.BitmapCallback;
import images.ImageRequest;

import app.init.DispatchRunnable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.ResultCallback;

import loader.CacheKey;
import loader.HeaderParser;
import loader.JsonParser;

import media.DownloadQueryHandler;
import media.LoadEventInfo;
import media.MediaSourceListener;
import media.WatchResourceListType;

import model.LoadData;

import pool.Pool;

import pools.PoolFactory;

import posts.ErrorCodeRunnable;

import remote.RemoteDescriptor;

import runnables.IndexedRunnable;

import app.scheduler.WorkSpecHolder;

import settings.DownloadSummaryCallback;
import settings.MediaEventListener;

import support.ImageResult;
import support.TaskQueue;
import support.WorkSpecId;

import tasks.TaskSource;

import util.BoundedCache;
import util.ImageUtil;
import util.StreamUtil;

public final class TaggedHolder implements MediaEventListener, JsonParser, com.bumptech.glide.load.data.d_2, MediaSourceListener, DownloadUpdateListTypeToken, BitmapCallback, com.google.android.gms.common.api.internal.o_2, v_2, p_2 {
    /**
     * Set by every constructor; the int constructor reads it to choose the slot contents, and
     * toString switches on it, with custom text only for 8 and 16.
     */
    public final int kind;
    public Object first;
    public Object second;


    @Override
    public final void i(int i2, WatchResourceListType watchResourceListType, int i9) {
        // The event's period id is remapped first; a null result means it matched none of the
        // holder's entries, and the event is dropped. Otherwise a runnable carrying the remapped
        // pair and the event arguments is handed to the handler in field i of the object in
        // second, not run inline.
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            IndexedRunnable runnable = new IndexedRunnable(this, resolveWindowPeriod, i9, 2);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void acceptBitmap(Bitmap bitmap) {
        // The bitmap is stored on the result before the result is attached to the request and b()
        // is called, so the request receives a complete result.
        ImageResult result = (ImageResult) this.first;
        result.d = bitmap;
        Object obj = this.second;
        ((ImageRequest) obj).l = result;
        ((ImageRequest) obj).b();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; p uses
     * it to rethrow whatever the remote call raises.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        this.second = null;
        this.first = context;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in lock() until
     * this process holds an exclusive lock on it. On success, the channel goes in first and the
     * lock in second, the layout releaseLock expects. An IOException, an Error or an
     * OverlappingFileLockException (thrown when this JVM already holds an overlapping lock) is
     * logged. Whatever was acquired is then released and null is returned, so callers must check
     * for null.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new TaggedHolder(channel, lock, 26);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Removes and returns the values whose key carries this workSpecId, under the same lock as the
     * other map methods. Matches are copied out first and removed in a second pass, because
     * removing from the map while iterating its entry set would throw
     * ConcurrentModificationException. The list follows the order in which the entries were met
     * and is empty when nothing matches.
     */
    public final List takeByWorkSpecId(String str) {
        Preconditions.j(str, "workSpecId");
        synchronized (this.first) {
            Map map = (Map) this.second;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (Preconditions.a(((WorkSpecId) entry.getKey()).workSpecId, str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Set<WorkSpecId> keySet = linkedHashMap.keySet();
            for (WorkSpecId workSpecId : keySet) {
                ((Map) this.second).remove(workSpecId);
            }
            return kotlin.collections.CollectionsKt.toList((Iterable) linkedHashMap.values());
        }
    }


    @Override
    public final void B(int i2, WatchResourceListType watchResourceListType, Exception exc) {
        // Same relay as i; B, C, L and j forward their extra arguments (exception, load info,
        // media data, IOException, flag) into the posted runnable.
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            DispatchRunnable runnable = new DispatchRunnable(this, resolveWindowPeriod, exc, 6);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void C(int i2, WatchResourceListType watchResourceListType, LoadEventInfo loadEventInfo, DownloadQueryHandler mediaLoadData, IOException iOException, boolean z2) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            DispatchTask task = new DispatchTask(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, iOException, z2, 1);
            ((PostingHandler) handler).c(task);
        }
    }


    /**
     * Returns the removed holder, or null when the id had no entry.
     */
    public final WorkSpecHolder removeEntry(WorkSpecId id) {
        WorkSpecHolder holder;
        Preconditions.j(id, "id");
        synchronized (this.first) {
            holder = (WorkSpecHolder) ((Map) this.second).remove(id);
        }
        return holder;
    }


    @Override
    public final void E(int i2, WatchResourceListType watchResourceListType) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            // E, K, P and d differ only in the v1_2 variant they post: 3, 0, 1 and 2.
            v1_2 runnable = new v1_2(this, resolveWindowPeriod, 3);
            ((PostingHandler) handler).c(runnable);
        }
    }


    /**
     * The lookup and the insert share one synchronized block, so concurrent callers with the same
     * id get the same WorkSpecHolder and only one is created.
     */
    public final WorkSpecHolder getOrCreateEntry(WorkSpecId id) {
        WorkSpecHolder holder;
        synchronized (this.first) {
            Map map = (Map) this.second;
            Object obj = map.get(id);
            if (obj == null) {
                obj = new WorkSpecHolder(id);
                map.put(id, obj);
            }
            holder = (WorkSpecHolder) obj;
        }
        return holder;
    }


    @Override
    public final void K(int i2, WatchResourceListType watchResourceListType) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            v1_2 runnable = new v1_2(this, resolveWindowPeriod, 0);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void L(int i2, WatchResourceListType watchResourceListType, DownloadQueryHandler mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            u1_2 runnable = new u1_2(this, resolveWindowPeriod, mediaLoadData, 1);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void P(int i2, WatchResourceListType watchResourceListType) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            v1_2 runnable = new v1_2(this, resolveWindowPeriod, 1);
            ((PostingHandler) handler).c(runnable);
        }
    }


    /**
     * Valid only when first holds a String, as set by TaggedHolder(String).
     */
    public final String getName() {
        return (String) this.first;
    }


    public final Map getMap() {
        return (Map) this.second;
    }

    @Override
    public final void a() {
    }


    @Override
    public final void c(int i2, WatchResourceListType watchResourceListType, LoadEventInfo loadEventInfo, DownloadQueryHandler mediaLoadData) {
        // c, e and z post the same t1_2 runnable shape and differ only in its variant: 1, 2 and 0.
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            t1_2 runnable = new t1_2(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 1);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void d(int i2, WatchResourceListType watchResourceListType) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            v1_2 runnable = new v1_2(this, resolveWindowPeriod, 2);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final void e(int i2, WatchResourceListType watchResourceListType, LoadEventInfo loadEventInfo, DownloadQueryHandler mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            t1_2 runnable = new t1_2(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 2);
            ((PostingHandler) handler).c(runnable);
        }
    }


    /**
     * Acts only if the generator's current LoadData (field g) is the very instance this holder
     * captured, compared by reference. A failure from an older, replaced load is therefore
     * ignored.
     */
    @Override
    public final void f(Exception exc) {
        boolean z2 = false;
        UrlConverterExtraMapType generator = (UrlConverterExtraMapType) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData current = generator.g;
        if (current != null && current == loadData) {
            z2 = true;
        }
        if (z2) {
            UrlConverterExtraMapType generator2 = (UrlConverterExtraMapType) this.second;
            LoadData loadData2 = (LoadData) this.first;
            FetchCallback callback = generator2.c;
            SourceKey sourceKey = generator2.h;
            com.bumptech.glide.load.data.e_2 fetcher = loadData2.c;
            // The exception goes to the generator's callback along with its source key, the
            // fetcher and fetcher.c().
            callback.b(sourceKey, exc, fetcher, fetcher.c());
        }
    }


    /**
     * Raising the initial expanded count to Integer.MAX_VALUE lets the group show all its
     * children. Calling removeCallbacks before post leaves at most one pending copy of the task on
     * the handler, however often this runs. Always returns true.
     */
    @Override
    public final boolean g(Preference preference) {
        ((PreferenceGroup) this.first).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        DownloadSummaryCallback downloadSummaryCallback = (DownloadSummaryCallback) this.second;
        Handler handler = downloadSummaryCallback.h;
        w0_2 task = downloadSummaryCallback.i;
        handler.removeCallbacks(task);
        handler.post(task);
        ((PreferenceGroup) this.first).getClass();
        return true;
    }


    @Override
    public final void h(Object obj) {
        // Uses the same stale-load check as f. Null data, or data for which the cache strategy's
        // a() rejects the fetcher's c(), goes straight to callback.d with the load's cache key.
        // Otherwise the data is parked in generator.f and callback.c() is called instead.
        boolean z2 = false;
        UrlConverterExtraMapType generator = (UrlConverterExtraMapType) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData current = generator.g;
        if (current != null && current == loadData) {
            z2 = true;
        }
        if (z2) {
            UrlConverterExtraMapType generator2 = (UrlConverterExtraMapType) this.second;
            LoadData loadData2 = (LoadData) this.first;
            CacheStrategy strategy = generator2.b.p;
            if (obj == null || !strategy.a(loadData2.c.c())) {
                FetchCallback callback = generator2.c;
                CacheKey cacheKey = loadData2.a;
                com.bumptech.glide.load.data.e_2 fetcher = loadData2.c;
                callback.d(cacheKey, obj, fetcher, fetcher.c(), generator2.h);
                return;
            }
            generator2.f = obj;
            generator2.c.c();
        }
    }


    @Override
    public final void j(int i2, WatchResourceListType watchResourceListType, DownloadQueryHandler mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            u1_2 runnable = new u1_2(this, resolveWindowPeriod, mediaLoadData, 0);
            ((PostingHandler) handler).c(runnable);
        }
    }


    @Override
    public final ListBinding k(n_2 value) {
        ((ListBinding) this.first).n((String) this.second, value);
        return (ListBinding) this.first;
    }


    /**
     * The finally block calls StreamUtil.c on the buffer whether parser.d returns or throws.
     */
    @Override
    public final int l(HeaderParser parser) throws IOException {
        try {
            return parser.d((ByteBuffer) this.first, (ArrayPool) this.second);
        } finally {
            StreamUtil.c((ByteBuffer) this.first);
        }
    }


    @Override
    public final Object m() {
        // Always throws; the String in first is passed to the exception.
        throw new com.google.gson.q_2((String) this.first);
    }

    /**
     * Needs the TaskQueue in second, as set by the kind 28 constructor.
     */
    public final void registerCallback() {
        TaskQueue store = (TaskQueue) this.second;
        QueueCallback callback = new QueueCallback(this);
        store.f(callback);
    }

    /**
     * Replaces a missing StatusMapper (built with 4) or Looper with a default, using the main
     * looper when none was given. The default is stored back, so later calls reuse it.
     */
    public final com.google.android.gms.common.api.i_2 buildApiClient() {
        if (((StatusMapper) this.first) == null) {
            this.first = new StatusMapper(4);
        }
        if (((Looper) this.second) == null) {
            this.second = Looper.getMainLooper();
        }
        return new com.google.android.gms.common.api.i_2((StatusMapper) this.first, (Looper) this.second);
    }


    @Override
    public final void p(l_2 client, Object obj) {
        // Writes the callback binder and then the String array from second. It then sends the
        // parcel with code 5 through zzd. Parcel fields are read back in write order, so this
        // order must stay. Any Throwable is rethrown unchanged through sneakyThrow.
        try {
            String[] strArr = (String[]) this.second;
            Schedulers schedulers = (Schedulers) client;
            TaskSource source = (TaskSource) obj;
            CallbackStub callback = new CallbackStub(source, 0);
            ServiceProxy service = (ServiceProxy) schedulers.getService();
            Parcel parcel = service.zza();
            zzc.zze(parcel, callback);
            parcel.writeStringArray(strArr);
            service.zzd(5, parcel);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Borrows a digester from the pool in second and lets the key feed its bytes into the
     * digester's MessageDigest, then hex-encodes the digest. The finally block returns the
     * digester to the pool even if hashing throws.
     */
    public final String computeDigestHex(CacheKey key) {
        Object pooled = ((Pool) this.second).g();
        com.bumptech.glide.e_2.k(pooled);
        MessageDigestator digestator = (MessageDigestator) pooled;
        try {
            String hex;
            key.b(digestator.b);
            byte[] digest = digestator.b.digest();
            char[] bufferBytesHex = ImageUtil.hexBuffer;
            // hexBuffer is a static shared by all callers, so filling it and copying it into the
            // String happen under one lock. The whole buffer becomes the String, so its length
            // must be twice the digest length.
            synchronized (bufferBytesHex) {
                for (int i2 = 0; i2 < digest.length; i2++) {
                    // Masking with 255 maps the signed byte into 0..255: byte -85 becomes 171, and
                    // its high nibble 10 and low nibble 11 index hexDigits for the two characters.
                    int i3 = digest[i2] & 255;
                    int i4 = i2 * 2;
                    char[] bufferBytesHex2 = ImageUtil.hexDigits;
                    bufferBytesHex[i4] = bufferBytesHex2[i3 >>> 4];
                    bufferBytesHex[i4 + 1] = bufferBytesHex2[i3 & 15];
                }
                hex = new String(bufferBytesHex);
            }
            return hex;
        } finally {
            ((Pool) this.second).b(digestator);
        }
    }


    public final boolean containsId(WorkSpecId id) {
        boolean containsKey;
        synchronized (this.first) {
            containsKey = ((Map) this.second).containsKey(id);
        }
        return containsKey;
    }


    public final byte[] serializeEvent(EventRecord event) {
        ((ByteArrayOutputStream) this.first).reset();
        try {
            ((DataOutputStream) this.second).writeBytes(event.b);
            ((DataOutputStream) this.second).writeByte(0);
            String str = event.c;
            ((DataOutputStream) this.second).writeBytes(str == null ? "" : str);
            ((DataOutputStream) this.second).writeByte(0);
            ((DataOutputStream) this.second).writeLong(event.d);
            ((DataOutputStream) this.second).writeLong(event.e);
            ((DataOutputStream) this.second).write(event.f);
            ((DataOutputStream) this.second).flush();
            return ((ByteArrayOutputStream) this.first).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds the name-to-class map on the first call and caches it in second, even when it is
     * empty, so metadata is read only once. Names map to the class named after the "backend:"
     * prefix of a meta-data key: key "backend:Foo" with value "a, b" maps "a" and "b" to "Foo".
     * The class found is created through its no-arg constructor. Each lookup or reflection failure
     * caught below is logged and gives null.
     */
    public final CctBackendFactory findBackend(String str) {
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }

            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                Set<String> keys = bundle.keySet();
                for (String str2 : keys) {
                    Object obj = bundle.get(str2);
                    if (obj instanceof String) {
                        if (str2.startsWith("backend:")) {
                            // The -1 limit keeps trailing empty pieces, which the isEmpty check
                            // then drops; substring(8) strips the 8-character "backend:" prefix.
                            String[] split = ((String) obj).split(",", -1);
                            for (String str3 : split) {
                                String trim = str3.trim();
                                if (!trim.isEmpty()) {
                                    hashMap.put(trim, str2.substring(8));
                                }
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.second = map;
        }

        String str4 = (String) ((Map) this.second).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e2) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str4), e2);
            return null;
        } catch (IllegalAccessException e3) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e3);
            return null;
        } catch (InstantiationException e4) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e4);
            return null;
        } catch (NoSuchMethodException e5) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e5);
            return null;
        } catch (InvocationTargetException e6) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e6);
            return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "Chartboost ClickError: " + ((ClickError) this.first).name() + " with exception " + ((Exception) this.second);
            // For kind 16 this is whatever zze returned, which is null if that call failed in the
            // constructor.
            case 16:
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    /**
     * Takes second before first; the unused int only makes this signature differ from
     * TaggedHolder(Object, Object, int).
     */
    public TaggedHolder(Object second, Object first, int kind, int ignored) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }


    /**
     * Returns null only when a non-null id's d matches no entry in the holder's list c, and
     * callers then drop the event. A matching id is rebuilt via b with its a replaced by the pair
     * (holder.b, original a). The index is shifted by holder.d: with i2 2 and holder.d 5, the pair
     * starts with 7. A null id stays null, with the index still shifted.
     */
    public final Pair resolveWindowPeriod(int i2, WatchResourceListType watchResourceListType) {
        WatchResourceListType watchResourceListType2 = null;
        if (watchResourceListType != null) {
            x1_2 holder = (x1_2) this.first;
            int i = 0;
            while (true) {
                if (i < holder.c.size()) {
                    if (((WatchResourceListType) holder.c.get(i)).d == watchResourceListType.d) {
                        Object obj = holder.b;
                        int flags = com.google.android.exoplayer2.a_2.f;
                        watchResourceListType2 = watchResourceListType.b(Pair.create(obj, watchResourceListType.a));
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (watchResourceListType2 == null) {
                return null;
            }
        }
        return Pair.create(i2 + ((x1_2) this.first).d, watchResourceListType2);
    }


    public final String getCachedDigestHex(CacheKey key) {
        String hex;
        synchronized ((BoundedCache) this.first) {
            hex = (String) ((BoundedCache) this.first).a(key);
        }
        // The digest is computed outside the lock so a slow hash does not block other lookups. Two
        // threads missing the same key may both compute it, and the later put just stores an equal
        // string again.
        if (hex == null) {
            hex = computeDigestHex(key);
        }
        synchronized ((BoundedCache) this.first) {
            ((BoundedCache) this.first).d(key, hex);
            return hex;
        }
    }


    /**
     * Without a pool in second, a fresh array of exactly size bytes is allocated; otherwise the
     * pool's d supplies it.
     */
    public final byte[] obtainByteArray(int size) {
        Object pool = this.second;
        if ((ArrayPool) pool == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) pool).d(size, byte[].class);
    }


    /**
     * Code 0 posts the result's value to the callback through a ResultRunnable; any other code
     * posts an ErrorCodeRunnable carrying that code. Both go through the Handler in second, so the
     * callback runs on that handler's thread.
     */
    public final void deliverResult(FetchResult result) {
        int code = result.b;
        if (code == 0) {
            ResultCallback callback = (ResultCallback) this.first;
            ((Handler) this.second).post(new ResultRunnable(this, callback, result.a, 0));
        } else {
            ResultCallback callback = (ResultCallback) this.first;
            ((Handler) this.second).post(new ErrorCodeRunnable(this, callback, code, 5, 0));
        }
    }


    /**
     * Expects the layout made by acquireLock. The lock is released before its channel is closed,
     * and any IOException is logged rather than thrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }


    @Override
    public final void z(int i2, WatchResourceListType watchResourceListType, LoadEventInfo loadEventInfo, DownloadQueryHandler mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(i2, watchResourceListType);
        if (resolveWindowPeriod != null) {
            HandlerWrapper handler = ((y1_2) this.second).i;
            t1_2 runnable = new t1_2(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 0);
            ((PostingHandler) handler).c(runnable);
        }
    }

    public TaggedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(String str) {
        this.kind = 22;
        this.first = str;
    }

    public TaggedHolder(String cacheId, LocationSource ad) {
        this.kind = 9;
        Preconditions.j(ad, "ad");
        this.first = cacheId;
        this.second = ad;
    }

    public TaggedHolder(TaskQueue store) {
        this.kind = 28;
        this.second = store;
    }

    public TaggedHolder(ClickError clickError, Exception exception) {
        this.kind = 8;
        this.first = clickError;
        this.second = exception;
    }

    /**
     * The name is read once through a remote call; on RemoteException it is reported, and first
     * stays null.
     */
    public TaggedHolder(RemoteDescriptor descriptor) {
        this.kind = 16;
        this.second = descriptor;
        String str;
        try {
            str = descriptor.zze();
        } catch (RemoteException e) {
            qb_2.B0("", e);
            str = null;
        }
        this.first = str;
    }

    /**
     * Kind 6 gets a BoundedCache built with 1000 and a Pool whose items computeDigestHex uses as
     * digesters. Kind 15 gets a buffer with 512 initial bytes, wrapped by a DataOutputStream so
     * serializeEvent's writes land in it. Kind 20 leaves both slots null, and kind 25 gets two
     * AtomicIntegers. Every other kind gets a lock object and a LinkedHashMap, the layout the
     * work-spec map methods use.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 15) {
                if (kind != 20) {
                    if (kind != 25) {
                        this.first = new Object();
                        this.second = new LinkedHashMap();
                    } else {
                        this.first = new AtomicInteger();
                        this.second = new AtomicInteger();
                    }
                }
            } else {
                this.first = new ByteArrayOutputStream(512);
                this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
            }
        } else {
            this.first = new BoundedCache(1000L);
            this.second = PoolFactory.d(10, new InstanceCreator(this, 20));
        }
    }
}
