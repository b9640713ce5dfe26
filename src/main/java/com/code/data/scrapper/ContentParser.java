/*
 * Mutable settings object that a WebScrapper receives in scrap, grouping scripts, URL conversion
 * maps, watched and blacklisted resource lists, a list of URL errors, behaviour flags and optional
 * delays. The constructor gives the scripts empty strings and the collections empty instances, and
 * turns on useWSPageEvent, useWSJNPageEvent and useUAPC. allowAds starts false, and urlErrors,
 * useWSJNPageEvents, vidato and both delays start null.
 */
package com.code.data.scrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContentParser {

   private boolean allowAds;
   private ArrayList<String> blacklistFiles;
   private ArrayList<String> blacklistJsonFiles;
   private String script;
   private HashMap<String, String> urlConverter;
   /**
    * Outer keys map to their own string-to-string maps; starts empty.
    */
   private HashMap<String, HashMap<String, String>> urlConverterExtra;
   /**
    * Unlike the other lists this starts null and its setter accepts null, so readers must check
    * for it.
    */
   private List<String> urlErrors;
   private boolean useUAPC;
   private boolean useWSJNPageEvent;
   private List<String> useWSJNPageEvents;
   private boolean useWSPageEvent;
   /**
    * A boxed Boolean, so it has three states: null until set, then true or false.
    */
   private Boolean vidato;
   private ArrayList<String> watchResources;
   private String webViewScriptJson;
   private String webviewScript;
   /**
    * Boxed Long values stay null until set, so an absent delay stays distinct from a delay of 0.
    */
   private Long wsDelay;
   private Long wsjnDelay;

   public ContentParser() {
      this.script = "";
      this.webviewScript = "";
      // These three flags default to true, so a caller has to turn them off explicitly.
      this.useWSPageEvent = true;
      this.webViewScriptJson = "";
      this.useWSJNPageEvent = true;
      this.urlConverter = new HashMap<>();
      this.urlConverterExtra = new HashMap<>();
      this.watchResources = new ArrayList<>();
      this.blacklistFiles = new ArrayList<>();
      this.blacklistJsonFiles = new ArrayList<>();
      this.useUAPC = true;
   }

   public final boolean getAllowAds() {
      return this.allowAds;
   }

   /**
    * Collection getters return the live instances, so adding to them changes this object directly.
    */
   public final ArrayList<String> getBlacklistFiles() {
      return this.blacklistFiles;
   }

   public final ArrayList<String> getBlacklistJsonFiles() {
      return this.blacklistJsonFiles;
   }

   public final String getScript() {
      return this.script;
   }

   public final HashMap<String, String> getUrlConverter() {
      return this.urlConverter;
   }

   public final HashMap<String, HashMap<String, String>> getUrlConverterExtra() {
      return this.urlConverterExtra;
   }

   public final List<String> getUrlErrors() {
      return this.urlErrors;
   }

   public final boolean getUseUAPC() {
      return this.useUAPC;
   }

   public final boolean getUseWSJNPageEvent() {
      return this.useWSJNPageEvent;
   }

   public final List<String> getUseWSJNPageEvents() {
      return this.useWSJNPageEvents;
   }

   public final boolean getUseWSPageEvent() {
      return this.useWSPageEvent;
   }

   public final Boolean getVidato() {
      return this.vidato;
   }

   public final ArrayList<String> getWatchResources() {
      return this.watchResources;
   }

   public final String getWebViewScriptJson() {
      return this.webViewScriptJson;
   }

   public final String getWebviewScript() {
      return this.webviewScript;
   }

   public final Long getWsDelay() {
      return this.wsDelay;
   }

   public final Long getWsjnDelay() {
      return this.wsjnDelay;
   }

   /**
    * allowAds is the only boolean flag here that starts false.
    */
   public final void setAllowAds(boolean allowAds) {
      this.allowAds = allowAds;
   }

   /**
    * Stores the given list itself, not a copy; null is rejected.
    */
   public final void setBlacklistFiles(ArrayList<String> blacklistFiles) {
      Intrinsics.checkNotNullParameter(blacklistFiles, "<set-?>");
      this.blacklistFiles = blacklistFiles;
   }

   public final void setBlacklistJsonFiles(ArrayList<String> blacklistJsonFiles) {
      Intrinsics.checkNotNullParameter(blacklistJsonFiles, "<set-?>");
      this.blacklistJsonFiles = blacklistJsonFiles;
   }

   public final void setScript(String script) {
      Intrinsics.checkNotNullParameter(script, "<set-?>");
      this.script = script;
   }

   public final void setUrlConverter(HashMap<String, String> urlConverter) {
      Intrinsics.checkNotNullParameter(urlConverter, "<set-?>");
      this.urlConverter = urlConverter;
   }

   public final void setUrlConverterExtra(HashMap<String, HashMap<String, String>> urlConverterExtra) {
      Intrinsics.checkNotNullParameter(urlConverterExtra, "<set-?>");
      this.urlConverterExtra = urlConverterExtra;
   }

   public final void setUrlErrors(List<String> urlErrors) {
      this.urlErrors = urlErrors;
   }

   public final void setUseUAPC(boolean useUAPC) {
      this.useUAPC = useUAPC;
   }

   public final void setUseWSJNPageEvent(boolean useWSJNPageEvent) {
      this.useWSJNPageEvent = useWSJNPageEvent;
   }

   public final void setUseWSJNPageEvents(List<String> useWSJNPageEvents) {
      this.useWSJNPageEvents = useWSJNPageEvents;
   }

   public final void setUseWSPageEvent(boolean useWSPageEvent) {
      this.useWSPageEvent = useWSPageEvent;
   }

   public final void setVidato(Boolean vidato) {
      this.vidato = vidato;
   }

   public final void setWatchResources(ArrayList<String> watchResources) {
      Intrinsics.checkNotNullParameter(watchResources, "<set-?>");
      this.watchResources = watchResources;
   }

   /**
    * Unlike setWebviewScript this setter has no null check, so getWebViewScriptJson can return
    * null even though it starts as an empty string.
    */
   public final void setWebViewScriptJson(String webViewScriptJson) {
      this.webViewScriptJson = webViewScriptJson;
   }

   public final void setWebviewScript(String webviewScript) {
      Intrinsics.checkNotNullParameter(webviewScript, "<set-?>");
      this.webviewScript = webviewScript;
   }

   /**
    * Passing null returns the delay to its unset state.
    */
   public final void setWsDelay(Long wsDelay) {
      this.wsDelay = wsDelay;
   }

   public final void setWsjnDelay(Long wsjnDelay) {
      this.wsjnDelay = wsjnDelay;
   }
}
