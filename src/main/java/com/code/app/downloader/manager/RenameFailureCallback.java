package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.io.File;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;
import kotlin.jvm.functions.Function2;

public final class RenameFailureCallback implements Func {
    public final Function2 callback;
    public final DownloadUpdate update;
    public final DownloadManager2 manager;
    public final int downloadId;
    public final String newFile;

    public RenameFailureCallback(int downloadId, DownloadManager2 manager, DownloadUpdate update, String newFile, Function2 callback) {
        this.callback = callback;
        this.update = update;
        this.manager = manager;
        this.downloadId = downloadId;
        this.newFile = newFile;
    }

    @Override
    public final void call(Object obj) {
        Error error = (Error) obj;
        Function2 callback = this.callback;
        DownloadUpdate update = this.update;
        DownloadManager2 manager = this.manager;
        String newFile = this.newFile;
        // The caller is told first, with a null second argument, before listeners see the error.
        com.google.gson.a_2.l();
        callback.invoke(update, null);
        DownloadUpdate updateById = manager.findUpdate(this.downloadId);
        // The error is recorded only if the download is still known to the manager.
        if (updateById != null) {
            // For example, newFile "/a/b/clip.mp4" gives "Could not rename file to clip.mp4".
            updateById.setError(new Exception("Could not rename file to ".concat(new File(newFile).getName()), error.getThrowable()));
            DownloadManager2.notifyListeners(manager, DownloadStatus.ERROR, updateById);
        }
    }
}
