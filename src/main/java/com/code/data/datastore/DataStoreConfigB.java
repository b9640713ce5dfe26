/*
 * Carries the same three dependencies as DataStoreConfig under a separate type: context,
 * post-execution thread and data utilities. Each is null-checked in the constructor and kept in a
 * final field.
 */
package com.code.data.datastore;

import android.content.Context;

import com.code.data.utils.DataUtils;
import checks.Preconditions;
import executor.PostExecutionThread;

public final class DataStoreConfigB {

   public final Context context;
   public final PostExecutionThread postExecutionThread;
   public final DataUtils dataUtils;

   public DataStoreConfigB(Context context, PostExecutionThread postExecutionThread, DataUtils dataUtils) {
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(postExecutionThread, "postExecutionThread");
      Preconditions.checkNotNullParameter(dataUtils, "dataUtils");
      this.context = context;
      this.postExecutionThread = postExecutionThread;
      this.dataUtils = dataUtils;
   }
}
