package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** A pin page resource (or resource response): the pin it holds in "data". */
public final class PinPageResourceData {

   private PinterestPin data;

   public final PinterestPin getData() {
      return this.data;
   }

   /**
    * Reads a pin page resource with the given Gson. Anything that is not an object gives a
    * resource without a pin.
    */
   public static final class PinterestPinPageDeserializer implements JsonDeserializer<PinPageResourceData> {
      private final Gson gson;
      private final Type type;

      public PinterestPinPageDeserializer(Gson gson) {
         this.gson = gson;
         this.type = PinPageResourceData.class;
      }

      public final Type getType() {
         return this.type;
      }

      @Override
      public PinPageResourceData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         if (json == null || !json.isJsonObject()) {
            return new PinPageResourceData();
         }
         return this.gson.fromJson(json, PinPageResourceData.class);
      }
   }
}
