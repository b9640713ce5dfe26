package com.code.app.downloader.hls.db.dao;

import androidx.appcompat.app.x_2;
import androidx.room.b0_2;
import androidx.room.i0_2;
import androidx.room.z_2;

import check.Preconditions;

import com.bumptech.glide.e_2;

import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.g_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.h_2;

import app.download.model.HlsDownload;

import app.support.DownloadEntityInsertionAdapter;

/**
 * DAO over the HLS download table. insertAdapter and deleteAdapter are built from the same
 * database passed to the constructor.
 */
public final class DownloadEntityDao {
    public final DownloadEntityInsertionAdapter insertAdapter;
    public final DownloadEntityDeletionAdapter deleteAdapter;

    public DownloadEntityDao(z_2 dataStore) {
        this.database = dataStore;
        this.insertAdapter = new DownloadEntityInsertionAdapter(this, dataStore, 7);
        new DownloadEntityDeletionAdapter(this, dataStore, 0);
        this.deleteAdapter = new DownloadEntityDeletionAdapter(this, dataStore, 1);
    }

    public final z_2 database;

    /**
     * Runs EntitiesInsertBlock inside a transaction. The returned object is either the result or
     * the coroutine-suspended marker, so callers must treat it as a suspend result.
     */
    public final Object insertEntities(HlsDownload[] entities, Continuation continuation) {
        EntitiesInsertBlock block = new EntitiesInsertBlock(this, entities);
        z_2 database;
        DownloadEntityDaoTransaction:
        ;
        b0_2 transaction = new b0_2(database = this.database, block, null);
        // With no matching element in the caller's context, dispatcher stays null and the executor
        // path below is taken.
        i0_2 transactionElement = (i0_2) continuation.getContext().get(i0_2.d);
        g_2 dispatcher;
        if (transactionElement != null) {
            dispatcher = transactionElement.b;
        } else {
            dispatcher = null;
        }
        Object obj;
        // Reuse the dispatcher of an enclosing transaction; otherwise start one on the transaction executor.
        if (dispatcher != null) {
            obj = a0_2.F(continuation, dispatcher, transaction);
        } else {
            CoroutineContext context = continuation.getContext();
            // The continuation is wrapped before submission so it can be resumed from the executor
            // thread.
            h_2 cancellableContinuationImpl = new h_2(1, e_2.F(continuation));
            cancellableContinuationImpl.t();
            try {
                x_2 transactionExecutor = database.c;
                if (transactionExecutor != null) {
                    transactionExecutor.execute(new androidx.appcompat.view.menu.h_2(context, cancellableContinuationImpl, database, transaction, 1, 0));
                } else {
                    // An unset executor throws, so the transaction body never runs.
                    Preconditions.throwUninitializedProperty("internalTransactionExecutor");
                    throw null;
                }
            } catch (RejectedExecutionException e) {
                // A rejected submission does not throw to the caller. The continuation is resumed
                // with an IllegalStateException that carries the rejection as its cause.
                cancellableContinuationImpl.h(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            obj = cancellableContinuationImpl.s();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return obj;
    }
}
