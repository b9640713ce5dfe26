/*
 * Gson type token capturing a list of WebViewResult for deserializing JSON arrays.
 */
package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class WebViewResultListTypeToken extends TypeToken<List<? extends WebViewResult>> {
}
