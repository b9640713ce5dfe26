/*
 * Gson type token capturing a HashMap from String to String.
 */
package com.code.data.datastore;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
