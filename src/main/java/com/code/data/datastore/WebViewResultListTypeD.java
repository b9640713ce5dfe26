package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;
import jf.TypeToken;

import java.util.List;

/**
 * A concrete TypeToken for a list of WebViewResult.
 */
public final class WebViewResultListTypeD extends TypeToken<List<? extends WebViewResult>> {
}
