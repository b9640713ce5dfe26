/*
 * Gson type token capturing a HashMap of String to HashMap of String to String.
 */
package com.code.data.datastore;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class NestedMapTypeToken extends TypeToken<HashMap<String, HashMap<String, String>>> {
}
