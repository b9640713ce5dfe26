/*
 * Continues a rename once fetch hands back the new download. It copies that request's extras,
 * writes the new title and file path into them, and queues a task on the fetch instance to apply
 * the extras to the download identified by s(). Both ReplaceDownloadCallback, which goes on to
 * query updates, and DownloadErrorHandler are passed to that task. The original download id
 * travels into the error handler.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.FileRenameCallback;
import com.code.app.downloader.model.DownloadUpdate;

import fetchapi.DownloadRequest;
import fetchapi.FetchClient;
import fetchapi.FetchRequest;
import fetchcore.MutableExtras;
import fetchcore.ResultCallback;
import functions.TwoArgCallback;

public final class RenameStartCallback implements ResultCallback {
    public final String title;
    public final String newFile;
    public final DownloadManager2 manager;
    public final String oldFile;
    public final TwoArgCallback callback;
    public final DownloadUpdate update;
    public final int downloadId;

    public RenameStartCallback(String title, String newFile, DownloadManager2 manager, String oldFile, FileRenameCallback callback, DownloadUpdate update, int downloadId) {
        this.title = title;
        this.newFile = newFile;
        this.manager = manager;
        this.oldFile = oldFile;
        this.callback = callback;
        this.update = update;
        this.downloadId = downloadId;
    }

    @Override
    public final void onResult(Object obj) {
        String title = this.title;
        String newFile = this.newFile;
        DownloadManager2 manager = this.manager;
        String oldFile = this.oldFile;
        TwoArgCallback callback = this.callback;
        DownloadUpdate update = this.update;
        int downloadId = this.downloadId;
        DownloadRequest newDownload = (DownloadRequest) obj;
        // The result must be the concrete fetch download type, because x() and s() are read from
        // it.
        com.tonyodev.fetch2.database.d_2 downloadInfo = (com.tonyodev.fetch2.database.d_2) newDownload;
        FetchRequest request = downloadInfo.x();
        // The extras are edited as a mutable copy, and the changes are stored back through
        // setExtras and passed to the queued task.
        MutableExtras extras = request.getExtras().toMutableExtras();
        extras.putString("data_title", title);
        extras.putString("data_file_folder_path", newFile);
        request.setExtras(extras);
        FetchClient fetch = manager.getFetch();
        int id = downloadInfo.s();
        ReplaceDownloadCallback replaceDownloadCallback = new ReplaceDownloadCallback(manager, newDownload, oldFile, callback, update);
        DownloadErrorHandler downloadErrorHandler = new DownloadErrorHandler(callback, update, manager, downloadId);
        // getFetch must return the concrete fetch type. As in FetchCallback, g() runs and the task
        // is queued while holding j.
        com.tonyodev.fetch2.fetch.b0_2 fetchImpl = (com.tonyodev.fetch2.fetch.b0_2) fetch;
        synchronized (fetchImpl.j) {
            fetchImpl.g();
            fetchImpl.d.e(new com.tonyodev.fetch2.fetch.w_2(fetchImpl, id, extras, replaceDownloadCallback, downloadErrorHandler));
        }
    }
}
