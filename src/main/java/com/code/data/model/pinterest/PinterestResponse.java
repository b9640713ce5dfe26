package com.code.data.model.pinterest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of a Pinterest pin page: the pins by id, the page's resources, and the resource
 * responses. Any part may be missing.
 */
public final class PinterestResponse {

   private Map<String, PinterestPin> pins;
   private Resources resources;
   private List<ResourceResponse> resourceResponses;

   public final Map<String, PinterestPin> getPins() {
      return this.pins;
   }

   public final Resources getResources() {
      return this.resources;
   }

   public final List<ResourceResponse> getResourceResponses() {
      return this.resourceResponses;
   }

   /** The page's "resources" object. */
   public static final class Resources {
      private PinterestResponseResourcesData data;

      public final PinterestResponseResourcesData getData() {
         return this.data;
      }
   }

   /** One resource response, for example the "PinResource" one holding the pin. */
   public static final class ResourceResponse {
      private String name;
      private PinPageResourceData response;

      public final String getName() {
         return this.name;
      }

      public final PinPageResourceData getResponse() {
         return this.response;
      }
   }

   /**
    * Reads the "pins" map with the given Gson. Anything that is not an object gives an empty
    * map, so a page without pins still parses.
    */
   public static final class PinterestResponsePinListDeserializer implements JsonDeserializer<Map<String, PinterestPin>> {
      private final Gson gson;
      private final Type type;

      public PinterestResponsePinListDeserializer(Gson gson) {
         this.gson = gson;
         this.type = new TypeToken<Map<String, PinterestPin>>() {
         }.getType();
      }

      public final Type getType() {
         return this.type;
      }

      @Override
      public Map<String, PinterestPin> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         if (json == null || !json.isJsonObject()) {
            return new HashMap<>();
         }
         return this.gson.fromJson(json, this.type);
      }
   }
}
