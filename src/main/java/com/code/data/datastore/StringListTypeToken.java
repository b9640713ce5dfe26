/*
 * Gson type token capturing a list of String, used to deserialize JSON arrays of strings.
 */
package com.code.data.datastore;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
