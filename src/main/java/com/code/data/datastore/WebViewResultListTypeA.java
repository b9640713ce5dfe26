package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A concrete TypeToken for a list of WebViewResult.
 */
public final class WebViewResultListTypeA extends TypeToken<List<? extends WebViewResult>> {
}
