// Stand-in for Fetch2's Request: what to download (url) to where (a path or a content URI), with its settings.
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.util.LinkedHashMap;
import java.util.Map;


public final class Request extends fetch.FetchRequest implements fetchapi.RequestInfo, fetchapi.FetchRequest {
  private final String url;
  private final String file;
  private final int id;
  private final Map<String, String> headers = new LinkedHashMap<>();
  private Priority priority = Priority.NORMAL;
  private NetworkType networkType = NetworkType.ALL;
  private Extras extras = Extras.empty();
  private EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
  private int groupId;
  private String tag;
  private long identifier;

  public Request(String url, String file) {
    this.url = url;
    this.file = file;
    // Fetch2's id: the same url and file always give the same id.
    this.id = url.hashCode() * 31 + file.hashCode();
  }

  public int getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public String getFile() {
    return file;
  }

  public Uri getFileUri() {
    return file.startsWith("content:") || file.startsWith("file:") ? Uri.parse(file) : Uri.fromFile(new java.io.File(file));
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  public void addHeader(String key, String value) {
    headers.put(key, value);
  }

  public Priority getPriority() {
    return priority;
  }

  public void setPriority(Priority priority) {
    this.priority = priority;
  }

  public NetworkType getNetworkType() {
    return networkType;
  }

  public void setNetworkType(NetworkType networkType) {
    this.networkType = networkType;
  }

  @Override
  public Extras getExtras() {
    return extras;
  }

  @Override
  public void setExtras(Extras extras) {
    this.extras = extras.copy();
  }

  public EnqueueAction getEnqueueAction() {
    return enqueueAction;
  }

  public void setEnqueueAction(EnqueueAction enqueueAction) {
    this.enqueueAction = enqueueAction;
  }

  /** Same as setEnqueueAction with the constant of the same name. */
  @Override
  public void setEnqueueMode(fetchapi.EnqueueMode mode) {
    // A null mode, or a mode whose name has no EnqueueAction constant here, makes valueOf throw,
    // so the two enums' constant names must match.
    this.enqueueAction = EnqueueAction.valueOf(mode.name());
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public long getIdentifier() {
    return identifier;
  }

  public void setIdentifier(long identifier) {
    this.identifier = identifier;
  }

  /** Same as setIdentifier. */
  public void m(long identifier) {
    setIdentifier(identifier);
  }
}
