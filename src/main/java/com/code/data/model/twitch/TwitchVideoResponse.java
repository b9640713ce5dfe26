/*
 * Wraps the list of videos Gson reads from a data array; the list starts empty and setData rejects
 * null.
 */
package com.code.data.model.twitch;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TwitchVideoResponse {

   private List<TwitchVideo> data;

   public TwitchVideoResponse() {
      this.data = new ArrayList<>();
   }

   public final List<TwitchVideo> getData() {
      return this.data;
   }

   public final void setData(List<TwitchVideo> data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.data = data;
   }
}
