/*
 * Handles a failed rename. It first invokes the caller's callback with the original update and a
 * null second argument. It then looks the download up again by id and, if the download still
 * exists, attaches an error carrying the fetch throwable and reports it to listeners as ERROR.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.FileRenameCallback;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.io.File;

import fetchapi.FetchError;
import fetchcore.ResultCallback;
import functions.TwoArgCallback;
import strings.StringUtils;

public final class RenameFailureCallback implements ResultCallback {
    public final TwoArgCallback callback;
    public final DownloadUpdate update;
    public final DownloadManager2 manager;
    public final int downloadId;
    public final String newFile;

    public RenameFailureCallback(int downloadId, DownloadManager2 manager, DownloadUpdate update, String newFile, FileRenameCallback callback) {
        this.callback = callback;
        this.update = update;
        this.manager = manager;
        this.downloadId = downloadId;
        this.newFile = newFile;
    }

    @Override
    public final void onResult(Object obj) {
        FetchError error = (FetchError) obj;
        TwoArgCallback callback = this.callback;
        DownloadUpdate update = this.update;
        DownloadManager2 manager = this.manager;
        String newFile = this.newFile;
        com.google.gson.a_2.l();
        callback.invoke(update, null);
        DownloadUpdate updateById = manager.getUpdateById(this.downloadId);
        if (updateById != null) {
            // Only the base name of the target appears in the message. For example, newFile
            // /a/b/clip.mp4 gives "Could not rename file to clip.mp4".
            updateById.setError(new Exception(StringUtils.concat("Could not rename file to ", new File(newFile).getName()), error.getThrowable()));
            DownloadManager2.notifyListeners$default(manager, DownloadStatus.ERROR, updateById);
        }
    }
}
