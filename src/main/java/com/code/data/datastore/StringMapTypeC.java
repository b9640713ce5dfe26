/*
 * Gson TypeToken subclass describing a String-to-String HashMap.
 */
package com.code.data.datastore;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeC extends TypeToken<HashMap<java.lang.String, java.lang.String>> {
}
