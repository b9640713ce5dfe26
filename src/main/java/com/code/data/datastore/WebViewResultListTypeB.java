package com.code.data.datastore;

import com.code.data.model.webview.WebViewResult;
import jf.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the generic list type readable at runtime despite erasure.
 */
public final class WebViewResultListTypeB extends TypeToken<List<? extends WebViewResult>> {
}
