package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadUpdate;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.MutableExtras;
import com.tonyodev.fetch2core.Func;
import kotlin.jvm.functions.Function2;

public final class RenameStartCallback implements Func {
    public final String title;
    public final String newFile;
    public final DownloadManager2 manager;
    public final String oldFile;
    public final Function2 callback;
    public final DownloadUpdate update;
    public final int downloadId;

    /**
     * The FileRenameCallback is kept as a TwoArgCallback, the type the success and error handlers
     * receive.
     */
    public RenameStartCallback(String title, String newFile, DownloadManager2 manager, String oldFile, Function2 callback, DownloadUpdate update, int downloadId) {
        this.title = title;
        this.newFile = newFile;
        this.manager = manager;
        this.oldFile = oldFile;
        this.callback = callback;
        this.update = update;
        this.downloadId = downloadId;
    }

    @Override
    public final void call(Object obj) {
        String title = this.title;
        String newFile = this.newFile;
        DownloadManager2 manager = this.manager;
        String oldFile = this.oldFile;
        Function2 callback = this.callback;
        DownloadUpdate update = this.update;
        int downloadId = this.downloadId;
        Download newDownload = (Download) obj;
        Download downloadInfo = newDownload;
        Request request = downloadInfo.getRequest();
        // Works on a mutable copy of the extras, stores it back on the request, and passes the
        // same object to fetch.
        MutableExtras extras = request.getExtras().toMutableExtras();
        extras.putString("data_title", title);
        extras.putString("data_file_folder_path", newFile);
        request.setExtras(extras);
        Fetch fetch = manager.getFetch();
        // The id comes from the download returned by fetch. downloadId goes only to the error
        // handler.
        int id = downloadInfo.getId();
        // On success, ReplaceDownloadCallback gets the new download and the old path to finish the
        // rename.
        ReplaceDownloadCallback replaceDownloadCallback = new ReplaceDownloadCallback(manager, newDownload, oldFile, callback, update);
        DownloadErrorHandler downloadErrorHandler = new DownloadErrorHandler(callback, update, manager, downloadId);
        FetchImpl fetchImpl = (FetchImpl) fetch;
        fetchImpl.replaceExtras(id, extras, replaceDownloadCallback, downloadErrorHandler);
    }
}
