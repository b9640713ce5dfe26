// Stand-in for Fetch2's Downloader: the HTTP side of Fetch, with its request and response types.
package com.tonyodev.fetch2core;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Downloader<T, R> {
  enum FileDownloaderType {
    SEQUENTIAL,
    PARALLEL
  }

  /** What to fetch: id, url, headers, the output file (path or URI) and the HTTP method. */
  final class ServerRequest {
    private final int id;
    private final String url;
    private final Map<String, String> headers;
    private final String file;
    private final Uri fileUri;
    private final String requestMethod;
    private final Extras extras;

    public ServerRequest(int id, String url, Map<String, String> headers, String file, Uri fileUri, String requestMethod, Extras extras) {
      this.id = id;
      this.url = url;
      this.headers = headers != null ? headers : Collections.emptyMap();
      this.file = file;
      this.fileUri = fileUri;
      this.requestMethod = requestMethod;
      this.extras = extras != null ? extras : Extras.empty();
    }

    public int getId() {
      return id;
    }

    public String getUrl() {
      return url;
    }

    public Map<String, String> getHeaders() {
      return headers;
    }

    public String getFile() {
      return file;
    }

    public Uri getFileUri() {
      return fileUri;
    }

    public String getRequestMethod() {
      return requestMethod;
    }

    public Extras getExtras() {
      return extras;
    }
  }

  /** The server's answer: code, headers, length and the body stream (closed with the response). */
  final class Response implements Closeable {
    private final int code;
    private final boolean isSuccessful;
    private final long contentLength;
    private final InputStream byteStream;
    private final ServerRequest request;
    private final Map<String, List<String>> responseHeaders;
    private final Closeable resource;

    public Response(int code, boolean isSuccessful, long contentLength, InputStream byteStream, ServerRequest request,
        Map<String, List<String>> responseHeaders, boolean acceptsRanges, Closeable resource) {
      this.code = code;
      this.isSuccessful = isSuccessful;
      this.contentLength = contentLength;
      this.byteStream = byteStream;
      this.request = request;
      this.responseHeaders = responseHeaders;
      this.resource = resource;
    }

    public int getCode() {
      return code;
    }

    public boolean isSuccessful() {
      return isSuccessful;
    }

    public long getContentLength() {
      return contentLength;
    }

    public InputStream getByteStream() {
      return byteStream;
    }

    public ServerRequest getRequest() {
      return request;
    }

    public Map<String, List<String>> getResponseHeaders() {
      return responseHeaders;
    }

    @Override
    public void close() throws IOException {
      if (resource != null) {
        resource.close();
      }
    }
  }

  /** The mode used for the request, one of the supported ones. */
  FileDownloaderType getFileDownloaderType(ServerRequest request, Set<FileDownloaderType> supportedFileDownloaderTypes);

  /** Opens the request; fromByte above 0 asks for the rest of the file only (Range). */
  Response execute(ServerRequest request, long fromByte) throws IOException;
}
