/*
 * Object exposed to page JavaScript under the name HTMLOUT. Its one method passes the string it
 * receives to the shared logger.
 */
package com.code.app.view.download;

import android.webkit.JavascriptInterface;

import logging.AppLogger;

public final class HtmlOutputBridge {
    /**
     * This annotation is what makes onResult callable from page scripts once the object is
     * registered with a WebView.
     */
    @JavascriptInterface
    public final void onResult(String string) {
        com.google.gson.a_2 logger = AppLogger.instance;
        Object[] args = new Object[]{string};
        logger.getClass();
        com.google.gson.a_2.h(args);
    }
}
