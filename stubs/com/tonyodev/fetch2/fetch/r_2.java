// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the getServerResponse work (the response headers and length, as a ContentResponse).
package com.tonyodev.fetch2.fetch;

import java.util.Map;

import fetchcore.ResultCallback;

public final class r_2 implements Runnable {
  private final b0_2 fetch;
  private final String url;
  private final Map headers;
  private final ResultCallback onError;
  private final ResultCallback onResponse;

  public r_2(b0_2 fetch, String url, Map headers, ResultCallback onError, ResultCallback onResponse) {
    this.fetch = fetch;
    this.url = url;
    this.headers = headers;
    this.onError = onError;
    this.onResponse = onResponse;
  }

  @Override
  public void run() {
    fetch.contentResponse(url, headers, onResponse, onError);
  }
}
