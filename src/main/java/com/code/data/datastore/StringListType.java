/*
 * Gson type token that keeps the List of String element type at runtime.
 */
package com.code.data.datastore;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<List<? extends String>> {
   public StringListType(){
   }
}
