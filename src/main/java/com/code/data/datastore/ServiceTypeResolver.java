/*
 * Classifies a URL into a numbered ServiceType using StringRules checks. Each check is given the
 * URL and an optional included-services string read from the app's resources. The resource is
 * looked up by name on every call, and a missing or unreadable resource is tolerated rather than
 * failing.
 */
package com.code.data.datastore;

import android.content.Context;

import com.code.data.utils.DataUtils;
import logging.AppLogger;
import checks.Preconditions;
import lang.StringRules;
import app.pinterest.mapper.WebViewResultMapper;
import executor.PostExecutionThread;

public final class ServiceTypeResolver {

   public final Context context;
   public final PostExecutionThread postExecutionThread;
   public final DataUtils dataUtils;
   public final WebViewResultMapper webViewResultMapper;

   /**
    * Only context is used by resolveServiceType; the other three collaborators are just stored.
    */
   public ServiceTypeResolver(Context context, PostExecutionThread postExecutionThread, DataUtils dataUtils, WebViewResultMapper webViewResultMapper) {
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(postExecutionThread, "postExecutionThread");
      Preconditions.checkNotNullParameter(dataUtils, "dataUtils");
      Preconditions.checkNotNullParameter(webViewResultMapper, "webViewResultMapper");
      this.context = context;
      this.postExecutionThread = postExecutionThread;
      this.dataUtils = dataUtils;
      this.webViewResultMapper = webViewResultMapper;
   }

   /**
    * Returns an ServiceType built from the first matching rule, or ServiceType(8) when no rule matches.
    */
   public final ServiceType resolveServiceType(String url) {
      Context context = this.context;
      Preconditions.checkNotNullParameter(context, "context");
      // Optional "include_services" string resource; missing or unreadable means none
      String includedServices;
      try {
         String packageName = context.getPackageName();
         // getIdentifier returns 0 when no string resource has that name, and that is treated the
         // same as a missing value.
         int identifier = context.getResources().getIdentifier("include_services", "string", packageName);
         if (identifier != 0) {
            includedServices = context.getString(identifier);
         } else {
            includedServices = null;
         }
      } catch (Exception e) {
         AppLogger.instance.l();
         includedServices = null;
      }

      // Null becomes the empty string, so every StringRules check gets a non-null second argument.
      if (includedServices == null) {
         includedServices = "";
      }

      // Checks run in a fixed order and the first true one wins. A URL accepted by both the type 5
      // and type 0 rules therefore resolves to 5, and reordering these branches changes the
      // results.
      if (StringRules.isServiceType5(url, includedServices)) {
         return new ServiceType(5);
      } else if (StringRules.isServiceType0(url, includedServices)) {
         return new ServiceType(0);
      } else if (StringRules.isServiceType6(url, includedServices)) {
         return new ServiceType(6);
      } else if (StringRules.isServiceType3(url, includedServices)) {
         return new ServiceType(3);
      } else if (StringRules.isServiceType4(url, includedServices)) {
         return new ServiceType(4);
      } else if (StringRules.isServiceType1(url, includedServices)) {
         return new ServiceType(1);
      } else if (StringRules.isServiceType7(url, includedServices)) {
         return new ServiceType(7);
      } else {
         return StringRules.isServiceType2(url, includedServices)?new ServiceType(2):new ServiceType(8);
      }
   }
}
