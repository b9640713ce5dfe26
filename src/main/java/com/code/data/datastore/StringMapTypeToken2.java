/*
 * Gson type token that keeps the String to String HashMap type at runtime.
 */
package com.code.data.datastore;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class StringMapTypeToken2 extends TypeToken<HashMap<String, String>> {
   public StringMapTypeToken2(){
   }
}
