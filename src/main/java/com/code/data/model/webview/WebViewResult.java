/*
 * Mutable record describing one media result: its urls, identity, titles, dimensions, duration,
 * bandwidth, kind flags and an optional error. The children list holds further WebViewResult
 * objects, so results can form a tree. Only id and url start non-null and have setters that reject
 * null; every other reference field begins as null.
 */
package com.code.data.model.webview;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WebViewResult {

   private long bandwidth;
   /**
    * Null until set rather than an empty list; setChildren stores the given list itself, so later
    * changes by the caller show up here.
    */
   private List<WebViewResult> children;
   private String description;
   /**
    * Starts at 0; this class fixes no unit for it.
    */
   private long duration;
   /**
    * Lets a result carry a failure; setting it leaves all other fields as they were.
    */
   private Throwable error;
   /**
    * Width and height stay 0 until set, and nothing here ties them to the resolution string.
    */
   private int height;
   /**
    * id and url start as empty strings, and their setters throw on null.
    */
   private String id = "";
   /**
    * Each kind flag is an independent boolean; nothing here keeps them exclusive, so isAudio and
    * isVideo may both be true.
    */
   private boolean isAudio;
   private boolean isEmbedded;
   private boolean isLiveStream;
   private boolean isMasterPlaylist;
   private boolean isResolutionVariants;
   private boolean isVideo;
   private boolean isYoutube;
   private String mediaUrl;
   private String parentTitle;
   /**
    * Plain boolean that stays false until setRegionDownloadable is called.
    */
   private boolean regionDownloadable;
   private String resolution;
   private String thumb;
   private String title;
   private String url = "";
   private int width;

   public final long getBandwidth() {
      return this.bandwidth;
   }

   public final List<WebViewResult> getChildren() {
      return this.children;
   }

   public final String getDescription() {
      return this.description;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final Throwable getError() {
      return this.error;
   }

   public final int getHeight() {
      return this.height;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMediaUrl() {
      return this.mediaUrl;
   }

   public final String getParentTitle() {
      return this.parentTitle;
   }

   public final boolean getRegionDownloadable() {
      return this.regionDownloadable;
   }

   public final String getResolution() {
      return this.resolution;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getWidth() {
      return this.width;
   }

   public final boolean isAudio() {
      return this.isAudio;
   }

   public final boolean isEmbedded() {
      return this.isEmbedded;
   }

   public final boolean isLiveStream() {
      return this.isLiveStream;
   }

   public final boolean isMasterPlaylist() {
      return this.isMasterPlaylist;
   }

   public final boolean isResolutionVariants() {
      return this.isResolutionVariants;
   }

   public final boolean isVideo() {
      return this.isVideo;
   }

   public final boolean isYoutube() {
      return this.isYoutube;
   }

   /**
    * The flag setters drop the "is" prefix that the getters keep, so setAudio pairs with isAudio.
    */
   public final void setAudio(boolean isAudio) {
      this.isAudio = isAudio;
   }

   public final void setBandwidth(long bandwidth) {
      this.bandwidth = bandwidth;
   }

   public final void setChildren(List<WebViewResult> children) {
      this.children = children;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   public final void setEmbedded(boolean isEmbedded) {
      this.isEmbedded = isEmbedded;
   }

   public final void setError(Throwable error) {
      this.error = error;
   }

   public final void setHeight(int height) {
      this.height = height;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setLiveStream(boolean isLiveStream) {
      this.isLiveStream = isLiveStream;
   }

   public final void setMasterPlaylist(boolean isMasterPlaylist) {
      this.isMasterPlaylist = isMasterPlaylist;
   }

   public final void setMediaUrl(String mediaUrl) {
      this.mediaUrl = mediaUrl;
   }

   public final void setParentTitle(String parentTitle) {
      this.parentTitle = parentTitle;
   }

   public final void setRegionDownloadable(boolean regionDownloadable) {
      this.regionDownloadable = regionDownloadable;
   }

   public final void setResolution(String resolution) {
      this.resolution = resolution;
   }

   public final void setResolutionVariants(boolean isResolutionVariants) {
      this.isResolutionVariants = isResolutionVariants;
   }

   public final void setThumb(String thumb) {
      this.thumb = thumb;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      this.url = url;
   }

   public final void setVideo(boolean isVideo) {
      this.isVideo = isVideo;
   }

   public final void setWidth(int width) {
      this.width = width;
   }

   public final void setYoutube(boolean isYoutube) {
      this.isYoutube = isYoutube;
   }
}
