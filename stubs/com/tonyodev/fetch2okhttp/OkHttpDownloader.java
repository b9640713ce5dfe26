// Stand-in for Fetch2's OkHttpDownloader: opens downloads through OkHttp, asking for the rest of a file with Range.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class OkHttpDownloader implements Downloader<OkHttpClient, Request> {
  private final OkHttpClient client;
  private final FileDownloaderType fileDownloaderType;

  public OkHttpDownloader(OkHttpClient client, FileDownloaderType fileDownloaderType) {
    this.client = client != null ? client : new OkHttpClient();
    this.fileDownloaderType = fileDownloaderType;
  }

  public OkHttpDownloader(OkHttpClient client) {
    this(client, FileDownloaderType.SEQUENTIAL);
  }

  @Override
  public FileDownloaderType getFileDownloaderType(ServerRequest request, Set<FileDownloaderType> supported) {
    return supported.contains(fileDownloaderType) ? fileDownloaderType : FileDownloaderType.SEQUENTIAL;
  }

  @Override
  public Downloader.Response execute(ServerRequest request, long fromByte) throws IOException {
    Request.Builder builder = new Request.Builder().url(request.getUrl());
    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
      builder.header(header.getKey(), header.getValue());
    }
    if (fromByte > 0L) {
      builder.header("Range", "bytes=" + fromByte + "-");
    }
    // Only HEAD is passed on, and any other method goes out as GET. Fetch2's OkHttp downloader
    // builds the call with the request's own method.
    if ("HEAD".equals(request.getRequestMethod())) {
      builder.head();
    }
    okhttp3.Response response = client.newCall(builder.build()).execute();
    ResponseBody body = response.body();
    long length = body != null ? body.contentLength() : -1L;
    boolean ranges = response.code() == 206 || "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
    return new Downloader.Response(response.code(), response.isSuccessful(), length,
        body != null ? body.byteStream() : null, request, response.headers().toMultimap(), ranges, response);
  }
}
