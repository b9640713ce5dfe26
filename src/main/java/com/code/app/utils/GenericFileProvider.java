package com.code.app.utils;

import app.media.util.MediaUtils;

import androidx.core.content.FileProvider;

public final class GenericFileProvider extends FileProvider {
   public static final int DEFAULT_FLAGS = 0;
   /** The same marker value, under the name the download list reads. */
   public static final int PROVIDER_MARKER = DEFAULT_FLAGS;

   static {
      // The instance is discarded; only the constructor's effects count, and they run once when
      // the class loads.
      new MediaUtils(4, 0);
   }
}
