/*
 * Gson TypeToken subclass whose type argument is a list of strings.
 */
package com.code.data.datastore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeC extends TypeToken<List<? extends java.lang.String>> {
}
