// Stand-in for Fetch2's Fetch: the public calls of a Fetch instance, and Fetch.Impl to get one.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;

import java.util.List;
import java.util.Map;

public interface Fetch extends fetchapi.FetchClient {
  String getNamespace();

  boolean isClosed();

  Fetch addListener(FetchListener listener);

  Fetch removeListener(FetchListener listener);

  Fetch enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError);

  Fetch pause(List<Integer> ids);

  Fetch pause(List<Integer> ids, Func<List<Download>> onPaused, Func<Error> onError);

  Fetch pauseAll();

  Fetch resume(List<Integer> ids);

  Fetch resume(List<Integer> ids, Func<List<Download>> onResumed, Func<Error> onError);

  Fetch cancel(List<Integer> ids);

  Fetch cancel(List<Integer> ids, Func<List<Download>> onCancelled, Func<Error> onError);

  Fetch remove(List<Integer> ids);

  Fetch remove(List<Integer> ids, Func<List<Download>> onRemoved, Func<Error> onError);

  Fetch delete(List<Integer> ids);

  Fetch delete(List<Integer> ids, Func<List<Download>> onDeleted, Func<Error> onError);

  Fetch retry(List<Integer> ids);

  Fetch retry(List<Integer> ids, Func<List<Download>> onRetried, Func<Error> onError);

  Fetch getDownload(int id, Func2<Download> onResult);

  Fetch getDownloads(Func<List<Download>> onResult);

  Fetch getDownloadsWithStatus(Status status, Func<List<Download>> onResult);

  Fetch getDownloadsInGroup(int group, Func<List<Download>> onResult);

  Fetch renameCompletedDownloadFile(int id, String newFileName, Func<Download> onRenamed, Func<Error> onError);

  Fetch replaceExtras(int id, Extras extras, Func<Download> onReplaced, Func<Error> onError);

  Fetch setDownloadConcurrentLimit(int limit);

  Fetch getServerResponse(String url, Map<String, String> headers, Func<Downloader.Response> onResponse, Func<Error> onError);

  Fetch freeze();

  Fetch unfreeze();

  void close();

  /** Fetch.Impl: new instances on a configuration. */
  final class Impl {
    private Impl() {}

    /**
     * Only getInstance is offered, whereas Fetch2's Impl also keeps a default instance through
     * setDefaultInstanceConfiguration and getDefaultInstance.
     */
    public static Fetch getInstance(FetchConfiguration configuration) {
      return new FetchImpl(configuration);
    }
  }
}
