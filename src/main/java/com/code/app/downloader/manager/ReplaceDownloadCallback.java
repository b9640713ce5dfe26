/*
 * Acts as a five-slot closure whose slots are read according to the interface method called. As a
 * ResultCallback, it reads them as manager, new download, old file path, callback and update, and
 * answers any result by querying updates into a ScanNewFileCallback. As a TaskContinuation, it
 * reads them as config fetcher, installation-id task, token task, date and map. It then turns the
 * outcomes of the two tasks into a backend config fetch.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Date;
import java.util.Map;

import callbacks.TaggedCallback;
import configerrors.ConfigClientException;
import configerrors.ConfigException;
import fetchapi.DownloadRequest;
import fetchcore.ResultCallback;
import functions.TwoArgCallback;
import installations.InstallationToken;
import remoteconfig.ConfigFetcher;
import remoteconfig.FetchResponse;
import tasks.CompletableTask;
import tasks.PendingTask;
import tasks.TaskContinuation;
import taskutils.TaskUtils;

/**
 * Shared by two unrelated call sites; what the fields hold depends on which interface method is used.
 */
public final class ReplaceDownloadCallback implements ResultCallback, TaskContinuation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ReplaceDownloadCallback(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onResult(Object obj) {
        DownloadManager2 downloadManager2 = (DownloadManager2) this.first;
        DownloadRequest newDownload = (DownloadRequest) this.second;
        String oldFile = (String) this.third;
        TwoArgCallback callback = (TwoArgCallback) this.fourth;
        DownloadUpdate downloadUpdate = (DownloadUpdate) this.fifth;
        // The received object is ignored; everything the scan needs comes from the slots.
        // Integer.MAX_VALUE is passed so the query is not bounded by a small count.
        DownloadManager2.queryUpdates$default(downloadManager2, false, 0, Integer.MAX_VALUE, new ScanNewFileCallback(downloadManager2, newDownload, oldFile, callback, downloadUpdate), 56);
    }

    @Override
    public final Object fetchWithInstallation(PendingTask task) {
        ConfigFetcher fetcher = (ConfigFetcher) this.first;
        PendingTask installationIdTask = (PendingTask) this.second;
        PendingTask tokenTask = (PendingTask) this.third;
        Date date = (Date) this.fourth;
        Map map = (Map) this.fifth;
        int[] backoffDurations = ConfigFetcher.BACKOFF_DURATIONS;
        CompletableTask result = null;
        // The id task is checked before the token task, so when both have failed, the error names
        // the installation-id failure.
        if (!installationIdTask.isSuccessful()) {
            result = TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String token = ((InstallationToken) tokenTask.getResult()).token;
            try {
                FetchResponse response = fetcher.fetchFromBackend(installationId, token, date, map);
                // A nonzero status returns the response as a completed task without caching it.
                if (response.status != 0) {
                    result = TaskUtils.forResult(response);
                } else {
                    // With status 0, the configs are written to the cache and TaggedCallback is
                    // chained on the fetcher's executor. That chained task is returned instead of
                    // result.
                    return fetcher.configsCache.put(response.configs).onSuccessTask(fetcher.executor, new TaggedCallback(response, 10));
                }
            } catch (ConfigException e) {
                // A ConfigException from the backend call becomes a failed task rather than
                // propagating to the caller.
                result = TaskUtils.forException(e);
            }
        }
        return result;
    }
}
