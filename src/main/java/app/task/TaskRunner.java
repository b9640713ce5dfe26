/*
 * Runs one of many small, unrelated jobs on whatever thread executes it, chosen by the kind code
 * given to the constructor together with two untyped operands. run() switches on kind and casts
 * first and second to the types that job expects. It then either calls into them directly or hands
 * off to one of three private helpers: deliverResult for kind 1, startDownload for 11 and
 * downloadSlice for 12. The instance keeps no state beyond its three final fields, so each kind
 * must be paired with operands of the matching types or a cast fails with ClassCastException.
 * Kinds 4, 7 and 8 hand a failure to a result object instead of throwing it.
 */
package app.task;

import android.content.Intent;
import android.database.SQLException;
import android.os.StrictMode;
import android.util.Log;

import androidx.fragment.app.b0_2;

import checks.Preconditions;

import com.code.app.downloader.manager.DownloadCoordinator;
import com.code.app.downloader.manager.FileCheckCallback;
import com.google.android.gms.internal.ads.m7_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.core.activities.PermissionsActivity;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityAdsSDK;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import common.ValueHolder;

import concurrent.ScheduledTaskFuture;
import concurrent.ThreadSettings;

import download.DownloadRequest;
import download.DownloadSink;

import futures.SettableResult;

import logging.ErrorLogger;

import provider.Provider;
import provider.ProviderHandler;

import receiver.IntentDispatcher;

import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;

import sender.TransportSender;

import storage.OmidAdSession;

import tasks.ResultSource;

import transfer.FileSlice;
import transfer.RequestCallback;
import transfer.ResponseCallback;
import transfer.ServerRequest;
import transfer.ServerResponse;
import transfer.SliceOutput;
import transfer.SliceProgress;

import transport.Priority;
import transport.Transport;

import util.OmSdk;

import values.ValueProducer;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {

    /**
     * Selects the job in run(); any value without its own case, including 2 and anything above 21,
     * falls to the default Store branch.
     */
    public final int kind;
    /**
     * The meaning and type of both operands depend on kind; they are cast without checks only when
     * run() executes.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sends the same price map to every observer in the list read from field a, then to every
     * observer in the list read from field b, so an observer held in both lists hears twice; a
     * null connector or map fails the precondition before any observer is called.
     */
    private static void notifyPriceListeners(com.limurse.iap.n_2 connector, Map iapKeyPrices) {
        Preconditions.checkNotNullParameter(connector, "this$0");
        Preconditions.checkNotNullParameter(iapKeyPrices, "$iapKeyPrices");
        for (com.pelteto.lib.PurchaseObserver listener : (ArrayList<com.pelteto.lib.PurchaseObserver>) connector.a) {
            listener.onPricesUpdated(iapKeyPrices);
        }
        for (com.pelteto.lib.PurchaseObserver listener : (ArrayList<com.pelteto.lib.PurchaseObserver>) connector.b) {
            listener.onPricesUpdated(iapKeyPrices);
        }
    }

    /**
     * Works under the PendingResult's monitor so a concurrent switch from pending to resolved
     * cannot drop the provider: while resolved is null the provider itself is queued in pending,
     * otherwise its value is fetched at once and added to resolved, with get() running while the
     * lock is held.
     */
    private final void deliverResult() {
        PendingResult pendingResult = (PendingResult) this.first;
        Provider valueProvider = (Provider) this.second;
        synchronized (pendingResult) {
            if (pendingResult.resolved == null) {
                pendingResult.pending.add(valueProvider);
            } else {
                pendingResult.resolved.add(valueProvider.get());
            }
        }
    }

    /**
     * Copies one byte range of a download into the shared output and records the running byte
     * count in a per-slice file. It requests from startBytes + downloaded, copies 8192-byte chunks
     * until the range is full or the stream ends, and stops early once e0 or f0 is set. Any
     * exception is logged and kept in s0 instead of propagating; the finally block releases the
     * response and slice file and then calls g().
     */
    private final void downloadSlice() {
        com.tonyodev.fetch2.downloader.e_2 fileDownloader = (com.tonyodev.fetch2.downloader.e_2) this.first;
        FileSlice fileSlice = (FileSlice) this.second;
        Preconditions.checkNotNullParameter(fileDownloader, "this$0");
        Preconditions.checkNotNullParameter(fileSlice, "$fileSlice");
        try {
            // Naming the thread is best effort; a failure here is swallowed so the slice still
            // downloads.
            Thread.currentThread().setName(fileDownloader.d().u() + '-' + fileDownloader.d().s() + "-Slice-" + fileSlice.position);
        } catch (Exception ignored) {
        }
        // progress mirrors the slice and is the object passed to the delegate on each progress
        // report.
        SliceProgress progress = new SliceProgress();
        progress.setId(fileSlice.id);
        progress.setPosition(fileSlice.position);
        progress.setDownloaded(fileSlice.downloaded);
        progress.setStartBytes(fileSlice.startBytes);
        progress.setEndBytes(fileSlice.endBytes);
        // The request resumes where the slice left off: a slice starting at 1000 with 250 bytes
        // done asks from byte 1250.
        ServerRequest request = OmSdk.createRequest(fileDownloader.d(), fileSlice.startBytes + fileSlice.downloaded, 0L, null, fileSlice.position + 1, 12);
        ServerResponse response = null;
        RandomAccessFile sliceFile = null;
        try {
            // The slice file is opened before the request, so a path or I/O failure skips the
            // network call and goes straight to the catch block.
            sliceFile = new RandomAccessFile(OmidAdSession.createFile(OmSdk.getSliceFilePath(fileSlice.id, fileSlice.position, fileDownloader.h)), "rw");
            response = fileDownloader.c.h(request, fileDownloader.w0);
            // Data is copied only when neither e0 nor f0 is set and the response exists and
            // reports success; otherwise the else branch chooses which error, if any, to throw.
            if (!fileDownloader.f0 && !fileDownloader.e0 && response != null && response.successful) {
                fileDownloader.c.A0(request);
                byte[] buffer = new byte[8192];
                InputStream stream = response.byteStream;
                int read;
                if (stream != null) {
                    read = stream.read(buffer, 0, 8192);
                } else {
                    read = -1;
                }
                long endBytes = fileSlice.endBytes;
                // A non-positive endBytes counts as 0, which makes remaining zero or negative for
                // non-negative offsets, so without k0 the loop body never runs.
                if (endBytes < 1L) {
                    endBytes = 0L;
                }
                long remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                long nanoTime = System.nanoTime();
                // With k0 set the byte limit is ignored and copying runs until the stream ends or
                // a stop flag is set; without it copying also ends once remaining reaches zero.
                while ((fileDownloader.k0 || remaining > 0L) && read != -1 && !fileDownloader.e0 && !fileDownloader.f0) {
                    int length;
                    // Trims an over-long final read: with remaining 100 and read 8192, only 100
                    // bytes are written.
                    if (!fileDownloader.k0 && read > remaining) {
                        // Only the rest of the slice is written; the loop ends after this chunk.
                        length = (int) remaining;
                        read = -1;
                    } else {
                        length = read;
                    }
                    // The offset follows from the count so far, so each chunk lands directly after
                    // the previous one within the slice's range.
                    long offset = fileSlice.startBytes + fileSlice.downloaded;
                    // Setting the write offset on u0 and writing must happen as one step, so it is
                    // done under r0 to stop another thread on the same downloader from
                    // interleaving between them.
                    synchronized (fileDownloader.r0) {
                        // The flags are checked again inside the lock because they may have
                        // changed while this thread waited for it.
                        if (!fileDownloader.e0 && !fileDownloader.f0) {
                            SliceOutput output = fileDownloader.u0;
                            if (output != null) {
                                output.setWriteOffset(offset);
                            }
                            SliceOutput currentOutput = fileDownloader.u0;
                            if (currentOutput != null) {
                                currentOutput.write(buffer, length);
                            }
                            if (!fileDownloader.e0 && !fileDownloader.f0) {
                                // downloaded, the slice file and i0 advance together only if still
                                // not stopped, so a stop right after the write leaves all three at
                                // the previous count.
                                fileSlice.downloaded += length;
                                // The slice file holds only the downloaded byte count.
                                sliceFile.seek(0L);
                                sliceFile.setLength(0L);
                                sliceFile.writeLong(fileSlice.downloaded);
                                fileDownloader.i0 += length;
                            }
                            // Progress goes to the delegate only when hasIntervalPassed accepts
                            // the time since the last report, and the clock then restarts, so most
                            // chunks are not reported one by one.
                            if (OmidAdSession.hasIntervalPassed(nanoTime, System.nanoTime(), fileDownloader.d)) {
                                if (!fileDownloader.e0 && !fileDownloader.f0) {
                                    progress.setDownloaded(fileSlice.downloaded);
                                    com.tonyodev.fetch2.helper.a_2 delegate = fileDownloader.g0;
                                    if (delegate != null) {
                                        delegate.b(fileDownloader.d(), progress, fileDownloader.v0);
                                    }
                                }
                                nanoTime = System.nanoTime();
                            }
                        }
                    }
                    // The next chunk is read only while still running and not after a trimmed
                    // final chunk; remaining is recomputed only in byte-limited mode.
                    if (!fileDownloader.e0 && !fileDownloader.f0 && read != -1) {
                        InputStream nextStream = response.byteStream;
                        if (nextStream != null) {
                            read = nextStream.read(buffer, 0, 8192);
                        } else {
                            read = -1;
                        }
                        if (!fileDownloader.k0) {
                            remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                        }
                    }
                }
            } else {
                // With nothing copied, the error names its cause: no response, an unsuccessful
                // response, or otherwise unknown. If e0 or f0 is set nothing is thrown and the
                // slice just ends.
                if (response == null && !fileDownloader.e0 && !fileDownloader.f0) {
                    throw new b0_2("empty_response_body");
                }
                if (response != null && !response.successful && !fileDownloader.e0 && !fileDownloader.f0) {
                    throw new b0_2("request_not_successful");
                }
                if (!fileDownloader.e0 && !fileDownloader.f0) {
                    throw new b0_2("unknown");
                }
            }
        } catch (Exception e) {
            fileDownloader.e.b("FileDownloader downloads slice " + fileSlice, e);
            fileDownloader.s0 = e;
        } finally {
            // Cleanup runs on every path; release and close errors are only logged, so they cannot
            // replace an error already kept in s0.
            if (response != null) {
                try {
                    fileDownloader.c.C(response);
                } catch (Exception e) {
                    fileDownloader.e.b("FileDownloader", e);
                }
            }
            if (sliceFile != null) {
                try {
                    sliceFile.close();
                } catch (Exception e) {
                    fileDownloader.e.b("FileDownloader", e);
                }
            }
            fileDownloader.g();
        }
    }

    /**
     * Runs one whole download on the calling thread. It builds a file downloader through Q and
     * registers it only if n0 already holds the download's key. It runs that downloader, then
     * releases the download through T and broadcasts a queue backoff reset scoped to the manager's
     * namespace g0. Failures while creating or running the downloader are logged, not thrown, and
     * the broadcast is sent whether or not anything ran.
     */
    private final void startDownload() {
        com.tonyodev.fetch2.downloader.a_2 downloadManager = (com.tonyodev.fetch2.downloader.a_2) this.second;
        DownloadRequest downloadRequest = (DownloadRequest) this.first;
        Preconditions.checkNotNullParameter(downloadRequest, "$download");
        Preconditions.checkNotNullParameter(downloadManager, "this$0");
        try {
            com.tonyodev.fetch2.database.d_2 downloadInfo = (com.tonyodev.fetch2.database.d_2) downloadRequest;
            // Thread naming is best effort, as in the slice job; errors are ignored.
            Thread.currentThread().setName(downloadInfo.u() + '-' + downloadInfo.s());
        } catch (Exception ignored) {
        }
        try {
            try {
                com.tonyodev.fetch2.downloader.b_2 fileDownloader = downloadManager.Q(downloadRequest);
                int shouldRun;
                // Checking n0 and replacing its entry happen as one step under k0, and run() is
                // called only after the lock is released, so other callers are not blocked for the
                // whole download.
                synchronized (downloadManager.k0) {
                    com.tonyodev.fetch2.database.d_2 downloadInfo = (com.tonyodev.fetch2.database.d_2) downloadRequest;
                    // Only a key still present in n0 is started; if it was removed before this
                    // point the downloader is never run, though it is still released below.
                    if (downloadManager.n0.containsKey(downloadInfo.s())) {
                        fileDownloader.q(new com.tonyodev.fetch2.helper.a_2(downloadManager.g, (DownloadSink) downloadManager.X.k, downloadManager.f, downloadManager.i0));
                        downloadManager.n0.put(downloadInfo.s(), fileDownloader);
                        downloadManager.h.c(downloadInfo.s(), fileDownloader);
                        downloadManager.d.a("DownloadManager starting download " + downloadRequest);
                        shouldRun = 1;
                    } else {
                        shouldRun = 0;
                    }
                }
                if (shouldRun != 0) {
                    fileDownloader.run();
                }
                downloadManager.T(downloadRequest);
                downloadManager.h0.f();
            } catch (Exception e) {
                downloadManager.d.b("DownloadManager failed to start download " + downloadRequest, e);
            }
        } finally {
            // T runs here too, so the download is released on the failure path as well as after a
            // normal run.
            downloadManager.T(downloadRequest);
            // Setting the package limits the broadcast to receivers in this app.
            Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
            intent.setPackage(downloadManager.f0.getPackageName());
            intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", downloadManager.g0);
            downloadManager.f0.sendBroadcast(intent);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ProviderHolder providerHolder = (ProviderHolder) this.first;
                    Provider valueProvider = (Provider) this.second;
                    // A provider may be set only once; any delegate other than EMPTY_PROVIDER
                    // means this already happened. The handler is taken and cleared under the
                    // holder's lock and then called outside it with the new provider.
                    if (providerHolder.delegate != ProviderHolder.EMPTY_PROVIDER) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    ProviderHandler handler;
                    synchronized (providerHolder) {
                        handler = providerHolder.handler;
                        providerHolder.handler = null;
                        providerHolder.delegate = valueProvider;
                    }
                    handler.onProvided(valueProvider);
                    return;
                }
            case 1:
                deliverResult();
                return;
            case 3:
                {
                    ThreadSettings threadSettings = (ThreadSettings) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // Sets the thread priority and, when one is given, the StrictMode policy on
                    // the current thread before the wrapped task runs; neither is restored
                    // afterwards, so later work on the same thread keeps them.
                    android.os.Process.setThreadPriority(threadSettings.threadPriority);
                    StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                }
            case 4:
                {
                    Callable callable = (Callable) this.first;
                    ValueHolder holder = (ValueHolder) this.second;
                    try {
                        // The callable's value completes the future held in holder.value; any
                        // Exception completes it as a failure instead of escaping run().
                        Object result = callable.call();
                        SettableResult future = (ScheduledTaskFuture) holder.value;
                        int state = ScheduledTaskFuture.INITIAL_STATE;
                        future.set(result);
                    } catch (Exception e) {
                        SettableResult future = (ScheduledTaskFuture) holder.value;
                        int state = ScheduledTaskFuture.INITIAL_STATE;
                        future.setException(e);
                    }
                    return;
                }
            case 5:
                {
                    TransportSender sender = (TransportSender) this.first;
                    CountDownLatch countDownLatch = (CountDownLatch) this.second;
                    try {
                        // Forces an upload of the transport's context at HIGHEST priority; any
                        // transport that is not a TransportImpl only logs a warning. The latch
                        // counts down after a success, an SQLException or the warning, so a thread
                        // waiting on it is released in each of these cases.
                        Transport transport = sender.transport;
                        Priority priority = Priority.HIGHEST;
                        if (transport instanceof TransportImpl) {
                            TransportContext context = ((TransportImpl) transport).baseContext.withPriority(priority);
                            TransportRuntime.getInstance().uploader.upload(context, 1);
                        } else {
                            String tag = com.bumptech.glide.d_2.v("ForcedSender");
                            // Level 5 is Log.WARN, so the message appears only when warnings are
                            // enabled for the tag.
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                            }
                        }
                    } catch (SQLException e) {
                    }
                    countDownLatch.countDown();
                    return;
                }
            case 6:
                IntentDispatcher.dispatch((Intent) this.second);
                return;
            case 7:
                {
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                    ResultSource resultSource = (ResultSource) this.second;
                    ValueHolder instanceHolder = FirebaseMessaging.l;
                    try {
                        // Either the value of a() or its exception settles resultSource, so a
                        // caller waiting on it is never left pending by an Exception.
                        resultSource.setResult(firebaseMessaging.a());
                    } catch (Exception e) {
                        resultSource.setException(e);
                    }
                    return;
                }
            case 8:
                {
                    ValueProducer valueProducer = (ValueProducer) this.first;
                    ResultSource resultSource = (ResultSource) this.second;
                    try {
                        // Same pattern as kind 7: the producer's value or its exception settles
                        // the result source.
                        resultSource.setResult(valueProducer.produce());
                    } catch (Exception e) {
                        resultSource.setException(e);
                    }
                    return;
                }
            case 9:
                notifyPriceListeners((com.limurse.iap.n_2) this.first, (Map) this.second);
                return;
            case 10:
                PermissionsActivity.a((int[]) this.first, (PermissionsActivity) this.second);
                return;
            case 11:
                startDownload();
                return;
            case 12:
                downloadSlice();
                return;
            case 13:
                {
                    com.tonyodev.fetch2.database.d_2 download = (com.tonyodev.fetch2.database.d_2) this.first;
                    DownloadSink downloadSink = (DownloadSink) this.second;
                    Preconditions.checkNotNullParameter(download, "$it");
                    Preconditions.checkNotNullParameter(downloadSink, "$listener");
                    // Maps the ordinal of y() to one coordinator callback: 1 queued, 3 paused, 4
                    // completed, 5 cancelled, 6 error with l() as the error, 7 removed, 8 deleted,
                    // 9 added. Any other ordinal, such as 0 or 2, calls nothing. The sink is cast
                    // to DownloadCoordinator, so any other DownloadSink fails with
                    // ClassCastException.
                    int ordinal = download.y().ordinal();
                    if (ordinal == 1) {
                        ((DownloadCoordinator) downloadSink).onQueued(download, false);
                        return;
                    }
                    if (ordinal == 3) {
                        ((DownloadCoordinator) downloadSink).onPaused(download);
                        return;
                    }
                    if (ordinal == 4) {
                        ((DownloadCoordinator) downloadSink).onCompleted(download);
                        return;
                    }
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            ((DownloadCoordinator) downloadSink).onError(download, download.l(), null);
                            return;
                        }
                        if (ordinal == 7) {
                            ((DownloadCoordinator) downloadSink).onRemoved(download);
                            return;
                        } else if (ordinal == 8) {
                            ((DownloadCoordinator) downloadSink).onDeleted(download);
                            return;
                        } else {
                            if (ordinal != 9) {
                                return;
                            }
                            ((DownloadCoordinator) downloadSink).onAdded(download);
                            return;
                        }
                    }
                    ((DownloadCoordinator) downloadSink).onCancelled(download);
                    return;
                }
            case 14:
                {
                    RequestCallback requestCallback = (RequestCallback) this.first;
                    DownloadRequest downloadRequest = (DownloadRequest) this.second;
                    // The callback is cast to FileCheckCallback before use, so only that
                    // implementation can be paired with this kind.
                    Preconditions.checkNotNullParameter(requestCallback, "$func2");
                    ((FileCheckCallback) (Object) requestCallback).onResult(downloadRequest);
                    return;
                }
            case 15:
                {
                    ResponseCallback responseCallback = (ResponseCallback) this.first;
                    ServerResponse response = (ServerResponse) this.second;
                    // Both operands must be non-null; the response then goes unchanged to the
                    // callback on this thread.
                    Preconditions.checkNotNullParameter(responseCallback, "$func");
                    Preconditions.checkNotNullParameter(response, "$response");
                    responseCallback.onResponse(response);
                    return;
                }
            case 16:
                {
                    m7_2 adsComponent = (m7_2) this.first;
                    ErrorLogger.log(this.second);
                    Preconditions.checkNotNullParameter(adsComponent, "this$0");
                    Preconditions.checkNotNullParameter(null, "$fetchNotificationManager");
                    throw null;
                }
            // Kinds 17 to 21 each pass both operands, cast to the expected types, to a static
            // method of the named class.
            case 17:
                UnityAdsSDK.a((IUnityAdsTokenListener) this.first, (String) this.second);
                return;
            case 18:
                BiddingBaseManager.b((BiddingBaseManager) this.first, (String) this.second);
                return;
            case 19:
                BiddingBaseManager.c((BiddingBaseManager) this.first, (BiddingSignals) this.second);
                return;
            case 20:
                ShowOperationState.a((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            case 21:
                ShowOperationState.b((ShowOperationState) this.first, (String) this.second);
                return;
            default:
                // Handles every kind without its own case, including 2; first must be an Integer
                // here or the cast fails.
                Store.a((Integer) this.first, (String) this.second);
                return;
        }
    }
}
