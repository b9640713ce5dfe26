/*
 * Gson type token capturing a list of String, so deserialization keeps the element type.
 */
package com.code.data.datastore;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
