package com.code.data.scrapper;

import android.content.Context;

import lk.Observables;

import okhttp3.k0_2;

import vk.CallbackHolder;

public interface WebScrapper {

   void cancel();

   void destroy();

   /**
    * contentParser supplies the scripts, filters and delays for this scrape.
    */
   Observables<CallbackHolder> scrap(Context context, k0_2 client, String url, ContentParser contentParser);
}
