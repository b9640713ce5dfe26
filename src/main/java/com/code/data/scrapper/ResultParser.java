/*
 * Singleton of Gson helpers that parse a JSON string into an instance of a class or into a list of
 * that class, plus converters that read and write java.util.Date as epoch-millisecond numbers. The
 * converters sit in static fields set in the static initializer and are reachable through
 * deserializeDate and serializeDate. parse and parseList build a default Gson that does not
 * register them.
 */
package com.code.data.scrapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ResultParser {

   public static final ResultParser INSTANCE;
   private static JsonDeserializer dateDeserializer;
   private static JsonSerializer dateSerializer;


   static {
      INSTANCE = new ResultParser();

      // Method references are cast to Gson's serializer and deserializer interfaces for Date.
      dateSerializer = (JsonSerializer<Date>) ResultParser::dateSerializerLambda;

      dateDeserializer = (JsonDeserializer<Date>) ResultParser::dateDeserializerLambda;
   }

   private ResultParser() {
   }

   // Reads a date stored as epoch milliseconds
   private static final Date dateDeserializerLambda(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Date date;
      if (json == null) {
         date = null;
      } else {
         // For example, a value of 1500 gives a Date 1.5 seconds after the epoch; a string of
         // digits also works, since getAsLong parses it.
         date = new Date(json.getAsLong());
      }

      return date;
   }

   // Writes a date as epoch milliseconds
   private static final JsonElement dateSerializerLambda(Date date, Type typeOfSrc, JsonSerializationContext context) {
      JsonPrimitive primitive;
      if (date == null) {
         primitive = null;
      } else {
         // getTime is in milliseconds, so a Date written here reads back unchanged through the
         // deserializer.
         primitive = new JsonPrimitive(Long.valueOf(date.getTime()));
      }

      return primitive;
   }

   public static Date deserializeDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      return dateDeserializerLambda(json, typeOfT, context);
   }

   public static JsonElement serializeDate(Date date, Type typeOfSrc, JsonSerializationContext context) {
      return dateSerializerLambda(date, typeOfSrc, context);
   }

   public final <T> T parse(String jsonString, Class<T> clazz) {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // A fresh default Gson per call applies no custom adapters; use the overload taking a Gson
      // to supply one.
      Gson gson = (new GsonBuilder()).create();
      // An empty or blank string yields null.
      return gson.fromJson(jsonString, clazz);
   }

   public final <T> T parse(String jsonString, Class<T> clazz, Gson gson) {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Intrinsics.checkNotNullParameter(gson, "gson");
      return gson.fromJson(jsonString, clazz);
   }

   public final <T> List<T> parseList(String jsonString, Class<T> clazz) {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Gson gson = (new GsonBuilder()).create();
      // Builds the List type at runtime because erasure drops the element type; for example, clazz
      // TwitchVideo gives List<TwitchVideo>.
      TypeToken listType = TypeToken.get(TypeToken.getParameterized(List.class, clazz).getType());
      Object result = gson.fromJson(new StringReader(jsonString), listType);
      // Empty input makes Gson return null, which this check turns into an exception.
      Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
      return (List<T>) result;
   }
}
