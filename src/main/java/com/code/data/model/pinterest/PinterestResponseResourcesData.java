package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Map;

/** The "data" of a page's resources: the pin page resources by their key. */
public final class PinterestResponseResourcesData {

   @SerializedName("PinPageResource")
   private Map<String, PinPageResourceData> pinPageResource;

   public final Map<String, PinPageResourceData> getPinPageResource() {
      return this.pinPageResource;
   }

   /**
    * Reads the resources data with the given Gson. Anything that is not an object gives an
    * empty PinterestResponseResourcesData.
    */
   public static final class PinterestResponseResourcesDataDeserializer implements JsonDeserializer<PinterestResponseResourcesData> {
      private final Gson gson;
      private final Type type;

      public PinterestResponseResourcesDataDeserializer(Gson gson) {
         this.gson = gson;
         this.type = PinterestResponseResourcesData.class;
      }

      public final Type getType() {
         return this.type;
      }

      @Override
      public PinterestResponseResourcesData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         if (json == null || !json.isJsonObject()) {
            return new PinterestResponseResourcesData();
         }
         return this.gson.fromJson(json, PinterestResponseResourcesData.class);
      }
   }
}
