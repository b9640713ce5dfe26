/*
 * Contract for scraping a url with a ContentParser's settings, emitting string pairs as a
 * Flowable, with cancel and destroy.
 */
package com.code.data.scrapper;

import android.content.Context;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.Pair;

import okhttp3.OkHttpClient;

public interface WebScrapper {

   void cancel();

   void destroy();

   Flowable<Pair<String, String>> scrap(Context context, OkHttpClient client, String url, ContentParser contentParser);
}
