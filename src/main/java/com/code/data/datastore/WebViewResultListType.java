/*
 * Gson type token that keeps the List of WebViewResult element type for deserialization.
 */
package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class WebViewResultListType extends TypeToken<List<? extends WebViewResult>> {
   public WebViewResultListType(){
   }
}
