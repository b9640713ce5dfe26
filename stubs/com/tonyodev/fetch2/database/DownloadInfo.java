// Stand-in for Fetch2's DownloadInfo: the stored record of one download.
package com.tonyodev.fetch2.database;

import android.net.Uri;

import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Extras;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

public final class DownloadInfo extends d_2 {
  public int id;
  public String namespace = "";
  public String url = "";
  public String file = "";
  public int group;
  public Priority priority = Priority.NORMAL;
  public Map<String, String> headers = new LinkedHashMap<>();
  public long downloaded;
  public long total = -1L;
  public Status status = Status.NONE;
  public Error error;
  public NetworkType networkType = NetworkType.ALL;
  public long created = System.currentTimeMillis();
  public String tag;
  public EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
  private Request request;
  public long identifier;
  public Extras extras = Extras.empty();
  public int autoRetryAttempts;
  public long etaInMilliSeconds = -1L;
  public long downloadedBytesPerSecond = -1L;

  public DownloadInfo() {}

  public static DownloadInfo fromRequest(Request request, String namespace) {
    DownloadInfo info = new DownloadInfo();
    info.id = request.getId();
    info.namespace = namespace;
    info.url = request.getUrl();
    info.file = request.getFile();
    info.group = request.getGroupId();
    info.priority = request.getPriority();
    info.headers = new LinkedHashMap<>(request.getHeaders());
    info.networkType = request.getNetworkType();
    info.tag = request.getTag();
    info.enqueueAction = request.getEnqueueAction();
    info.identifier = request.getIdentifier();
    info.extras = request.getExtras().copy();
    return info;
  }

  public DownloadInfo copy() {
    DownloadInfo c = new DownloadInfo();
    c.id = id;
    c.namespace = namespace;
    c.url = url;
    c.file = file;
    c.group = group;
    c.priority = priority;
    c.headers = new LinkedHashMap<>(headers);
    c.downloaded = downloaded;
    c.total = total;
    c.status = status;
    c.error = error;
    c.networkType = networkType;
    c.created = created;
    c.tag = tag;
    c.enqueueAction = enqueueAction;
    c.identifier = identifier;
    c.extras = extras.copy();
    c.autoRetryAttempts = autoRetryAttempts;
    c.etaInMilliSeconds = etaInMilliSeconds;
    c.downloadedBytesPerSecond = downloadedBytesPerSecond;
    return c;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getNamespace() {
    return namespace;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getFile() {
    return file;
  }

  @Override
  public int getGroup() {
    return group;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public long getDownloaded() {
    return downloaded;
  }

  @Override
  public long getTotal() {
    return total;
  }

  /** 0..100, or -1 while the total is unknown. */
  @Override
  public int getProgress() {
    if (total < 1L) {
      return -1;
    }
    if (downloaded >= total) {
      return 100;
    }
    return (int) (downloaded * 100L / total);
  }

  @Override
  public Extras getExtras() {
    return extras;
  }

  @Override
  public Error getError() {
    return error != null ? error : Error.NONE;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public long getCreated() {
    return created;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public EnqueueAction getEnqueueAction() {
    return enqueueAction;
  }

  @Override
  public long getIdentifier() {
    return identifier;
  }

  @Override
  public long getEtaInMilliSeconds() {
    return etaInMilliSeconds;
  }

  @Override
  public long getDownloadedBytesPerSecond() {
    return downloadedBytesPerSecond;
  }

  @Override
  public int getAutoRetryAttempts() {
    return autoRetryAttempts;
  }

  @Override
  public Uri getFileUri() {
    return file.startsWith("content://") || file.startsWith("file://") ? Uri.parse(file) : Uri.fromFile(new File(file));
  }

  /** A Request with this download's settings (the same object on each call, so a change to it is kept for an enqueue). */
  @Override
  public synchronized Request getRequest() {
    // The Request is built on the first call and kept, so a later change to this record's fields
    // does not reach it, unlike Fetch2, where each read of request builds a new Request from the
    // current fields.
    if (this.request != null) {
      return this.request;
    }
    Request request = new Request(url, file);
    request.setGroupId(group);
    for (Map.Entry<String, String> header : headers.entrySet()) {
      request.addHeader(header.getKey(), header.getValue());
    }
    request.setNetworkType(networkType);
    request.setPriority(priority);
    request.setEnqueueAction(enqueueAction);
    request.setIdentifier(identifier);
    request.setTag(tag);
    request.setExtras(extras);
    this.request = request;
    return request;
  }

  /**
   * Records are kept as JSON here, whereas Fetch2 stores DownloadInfo as a row of its Room
   * database.
   */
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", id);
    json.put("namespace", namespace);
    json.put("url", url);
    json.put("file", file);
    json.put("group", group);
    json.put("priority", priority.name());
    json.put("headers", new JSONObject(headers));
    json.put("downloaded", downloaded);
    json.put("total", total);
    json.put("status", status.name());
    if (error != null) {
      json.put("error", error.getValue());
    }
    json.put("network_type", networkType.name());
    json.put("created", created);
    json.put("tag", tag);
    json.put("enqueue_action", enqueueAction.name());
    json.put("identifier", identifier);
    json.put("extras", extras.toJSONString());
    json.put("auto_retry_attempts", autoRetryAttempts);
    return json;
  }

  public static DownloadInfo fromJson(JSONObject json) throws JSONException {
    DownloadInfo info = new DownloadInfo();
    info.id = json.getInt("id");
    info.namespace = json.optString("namespace");
    info.url = json.getString("url");
    info.file = json.getString("file");
    info.group = json.optInt("group");
    info.priority = Priority.valueOf(json.optString("priority", "NORMAL"));
    JSONObject headers = json.optJSONObject("headers");
    if (headers != null) {
      for (Iterator<String> keys = headers.keys(); keys.hasNext(); ) {
        String key = keys.next();
        info.headers.put(key, headers.getString(key));
      }
    }
    info.downloaded = json.optLong("downloaded");
    info.total = json.optLong("total", -1L);
    info.status = Status.valueOf(json.optString("status", "NONE"));
    if (json.has("error")) {
      info.error = errorOf(json.getInt("error"));
    }
    info.networkType = NetworkType.valueOf(json.optString("network_type", "ALL"));
    info.created = json.optLong("created");
    info.tag = json.has("tag") && !json.isNull("tag") ? json.getString("tag") : null;
    info.enqueueAction = EnqueueAction.valueOf(json.optString("enqueue_action", "UPDATE_ACCORDINGLY"));
    info.identifier = json.optLong("identifier");
    info.extras = Extras.fromJSONString(json.optString("extras"));
    info.autoRetryAttempts = json.optInt("auto_retry_attempts");
    return info;
  }

  private static Error errorOf(int value) {
    for (Error e : Error.values()) {
      if (e.getValue() == value) {
        return e;
      }
    }
    return Error.UNKNOWN;
  }
}
