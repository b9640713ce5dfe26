package callbacks;

import com.code.app.downloader.manager.DownloadManager2;

import fetchcore.ResultCallback;
import tasks.PendingResult;
import tasks.SuccessContinuation;
import taskutils.TaskUtils;

/**
 * A callback tagged with an int. With a DownloadManager2 first it is the success of a retry of
 * download id (tag): the tracked downloads are queried again and that download's notification is
 * cleared. Otherwise, as a success continuation, it answers a finished task holding first.
 */
public final class TaggedCallback implements ResultCallback, SuccessContinuation {
    public final Object first;
    public final int tag;

    public TaggedCallback(Object first, int tag) {
        this.first = first;
        this.tag = tag;
    }

    @Override
    public void onResult(Object obj) {
        if (first instanceof DownloadManager2) {
            DownloadManager2 manager = (DownloadManager2) first;
            DownloadManager2.queryUpdatesDefault(manager, false, 0, Integer.MAX_VALUE, null, 120);
            app.media.MediaUtils.cancelNotification(tag, manager.context);
        }
    }

    @Override
    public PendingResult then(Object result) {
        return TaskUtils.forResult(first);
    }
}
