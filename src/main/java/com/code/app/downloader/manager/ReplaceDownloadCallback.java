package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Date;
import java.util.Map;

import configerrors.ConfigClientException;
import configerrors.ConfigException;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;
import kotlin.jvm.functions.Function2;
import installations.InstallationToken;
import configfetch.ConfigFetcher;
import remoteconfig.FetchResponse;
import tasks.PendingResult;
import tasks.TaskContinuation;
import taskutils.TaskUtils;

/**
 * Shared by two unrelated call sites; what the fields hold depends on which interface method is used.
 */
public final class ReplaceDownloadCallback implements Func, TaskContinuation {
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
    public final void call(Object obj) {
        // For this path the fields hold the manager, new download, old file path, callback and
        // update, in that order.
        DownloadManager2 downloadManager2 = (DownloadManager2) this.first;
        Download newDownload = (Download) this.second;
        String oldFile = (String) this.third;
        Function2 callback = (Function2) this.fourth;
        DownloadUpdate downloadUpdate = (DownloadUpdate) this.fifth;
        // Refreshes updates and hands the new download to ScanNewFileCallback.
        DownloadManager2.queryUpdatesDefault(downloadManager2, false, 0, Integer.MAX_VALUE, new ScanNewFileCallback(downloadManager2, newDownload, oldFile, callback, downloadUpdate), 56);
    }

    @Override
    public final Object then(PendingResult task) {
        // For this path the fields hold the fetcher, installation id task, token task, date and
        // map.
        ConfigFetcher fetcher = (ConfigFetcher) this.first;
        PendingResult installationIdTask = (PendingResult) this.second;
        PendingResult tokenTask = (PendingResult) this.third;
        Date date = (Date) this.fourth;
        Map map = (Map) this.fifth;
        int[] backoffDurations = ConfigFetcher.BACKOFF_DURATIONS;
        PendingResult result = null;
        // The installation id is checked before the token, so an id failure is the one reported
        // when both fail.
        if (!installationIdTask.isSuccessful()) {
            result = TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String token = ((InstallationToken) tokenTask.getResult()).token;
            try {
                FetchResponse response = fetcher.fetchFromBackend(installationId, token, date, map);
                // A non-zero status returns the response without caching it. Only status 0 stores
                // the configs in the cache first.
                if (response.status != 0) {
                    result = TaskUtils.forResult(response);
                } else {
                    return fetcher.configsCache.put(response.configs).onSuccessTask(fetcher.executor, ignored -> TaskUtils.forResult(response));
                }
            } catch (ConfigException e) {
                result = TaskUtils.forException(e);
            }
        }
        return result;
    }
}
