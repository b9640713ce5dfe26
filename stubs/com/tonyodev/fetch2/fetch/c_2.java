// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the single-download callback wrapper (hands the first download of a list on, or REQUEST_DOES_NOT_EXIST).
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2.Error;

import java.util.List;

import fetchcore.ResultCallback;

public final class c_2 implements ResultCallback {
  public final int kind;
  public final ResultCallback a;
  public final ResultCallback b;

  public c_2(int kind, ResultCallback onDownload, ResultCallback onError) {
    this.kind = kind;
    this.a = onDownload;
    this.b = onError;
  }

  @Override
  public void onResult(Object result) {
    List<?> downloads = (List<?>) result;
    if (!downloads.isEmpty()) {
      if (a != null) {
        a.onResult(downloads.get(0));
      }
    } else if (b != null) {
      b.onResult(Error.REQUEST_DOES_NOT_EXIST);
    }
  }
}
