/*
 * Gson type token for a List of WebViewResult, preserving the element type at runtime.
 */
package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WebViewResultListTypeB extends TypeToken<List<? extends WebViewResult>> {
}
