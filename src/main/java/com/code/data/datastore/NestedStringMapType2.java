/*
 * Gson type token for a HashMap from String keys to String-to-String HashMaps.
 */
package com.code.data.datastore;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class NestedStringMapType2 extends TypeToken<HashMap<java.lang.String, HashMap<java.lang.String, java.lang.String>>> {
}
