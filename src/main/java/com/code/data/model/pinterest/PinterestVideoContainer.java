/*
 * Models a container read by Gson, with an id and a map of videos taken from the "video_list" key,
 * plus a nested deserializer that turns a JSON element into such a map. The deserializer keeps its
 * own Gson and a generic map type built once in its constructor, and each deserialize call hands
 * the element to that Gson with that type.
 */
package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class PinterestVideoContainer {

   @SerializedName("video_list")
   private Map<String, PinterestVideo> videoList;

   /**
    * Starts as an empty string, and setId rejects null.
    */
   private String id = "";

   public final String getId() {
      return this.id;
   }

   public final Map<String, PinterestVideo> getVideoList() {
      return this.videoList;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setVideoList(Map<String, PinterestVideo> videoList) {
      this.videoList = videoList;
   }

   public static final class PinterestVideoListDeserializer implements JsonDeserializer {
      private final Gson gson;
      private final Type type;

      public PinterestVideoListDeserializer(Gson gson) {
         Intrinsics.checkNotNullParameter(gson, "gson");
         this.gson = gson;
         // Captures the generic map type so Gson can read the nested video entries
         Type listType = (new TypeToken<Map<String, ? extends PinterestVideo>>() {
         }).getType();
         Intrinsics.checkNotNullExpressionValue(listType, "getType(...)");
         this.type = listType;
      }

      public final Type getType() {
         return this.type;
      }

      @Override
      public Map<String, PinterestVideo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         // The typeOfT and context passed in are ignored; the stored Gson and map type decide how
         // entries are read. Gson returns null for a JSON null, and the check below then throws.
         Object result = this.gson.fromJson(json, this.type);
         Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
         return (Map)result;
      }
   }
}
