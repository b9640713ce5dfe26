/*
 * Groups the six collaborators a web-view-based data source needs into one object: Android
 * context, API service, data mapper, post-execution thread, web view result mapper and data
 * utilities. The constructor null-checks each argument before storing it. Every field is final, so
 * the references cannot be reassigned after construction.
 */
package com.code.data.datastore;

import android.content.Context;

import com.code.data.utils.DataUtils;
import checks.Preconditions;
import app.pinterest.mapper.DataMapper;
import app.pinterest.mapper.WebViewResultMapper;
import app.network.api.InstagramApi;
import executor.PostExecutionThread;

public final class WebViewDataSourceDependencies {
   public final Context context;
   public final InstagramApi service;
   public final DataMapper mapper;
   public final PostExecutionThread postExecutionThread;
   public final WebViewResultMapper webViewResultMapper;
   public final DataUtils dataUtils;

   /**
    * Each argument is checked for null before any field is assigned.
    */
   public WebViewDataSourceDependencies(Context context, InstagramApi service, DataMapper mapper, PostExecutionThread postExecutionThread, WebViewResultMapper webViewResultMapper, DataUtils dataUtils) {
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(service, "service");
      Preconditions.checkNotNullParameter(mapper, "mapper");
      Preconditions.checkNotNullParameter(postExecutionThread, "postExecutionThread");
      Preconditions.checkNotNullParameter(webViewResultMapper, "webViewResultMapper");
      Preconditions.checkNotNullParameter(dataUtils, "dataUtils");
      this.context = context;
      this.service = service;
      this.mapper = mapper;
      this.postExecutionThread = postExecutionThread;
      this.webViewResultMapper = webViewResultMapper;
      this.dataUtils = dataUtils;
   }
}
