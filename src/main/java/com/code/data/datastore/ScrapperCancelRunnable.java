/*
 * Cancels the wrapped WebViewScrapper when run as an RxJava Action. Every code calls cancel
 * exactly once. Codes 1 and 2 first make an extra call with an empty argument array, while code 0
 * and all other codes cancel directly.
 */
package com.code.data.datastore;

import com.code.data.scrapper.webview.WebViewScrapper;

import io.reactivex.rxjava3.functions.Action;

public final class ScrapperCancelRunnable implements Action {
    public final int type;
    public final WebViewScrapper scrapper;

    public ScrapperCancelRunnable(WebViewScrapper scrapper, int type) {
        this.type = type;
        this.scrapper = scrapper;
    }

    @Override
    public final void run() {
        // The scrapper is fixed at construction, so every run cancels the same instance.
        switch (type) {
            case 0:
                WebViewScrapper webViewScrapper = scrapper;
                webViewScrapper.cancel();
                break;
            case 1:
                WebViewScrapper webViewScrapper2 = scrapper;
                Object[] address = new Object[0];
                com.google.gson.a_2.h(address);
                webViewScrapper2.cancel();
                break;
            case 2:
                WebViewScrapper webViewScrapper3 = scrapper;
                Object[] address2 = new Object[0];
                com.google.gson.a_2.h(address2);
                webViewScrapper3.cancel();
                break;
            default:
                WebViewScrapper webViewScrapper4 = scrapper;
                webViewScrapper4.cancel();
                break;
        }
    }
}
