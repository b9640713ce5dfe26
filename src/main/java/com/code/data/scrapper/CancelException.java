/*
 * Checked exception signalling cancellation, with no message or a non-null one.
 */
package com.code.data.scrapper;

import kotlin.jvm.internal.Intrinsics;

public final class CancelException extends Exception {

   public CancelException() {
   }

   public CancelException(String msg) {
      super(msg);
      Intrinsics.checkNotNullParameter(msg, "msg");
   }
}
