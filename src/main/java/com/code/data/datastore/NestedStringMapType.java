/*
 * Gson type token that keeps the full generic type of a map of string-to-string maps.
 */
package com.code.data.datastore;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class NestedStringMapType extends TypeToken<HashMap<String, HashMap<String, String>>> {
   public NestedStringMapType(){
   }
}
