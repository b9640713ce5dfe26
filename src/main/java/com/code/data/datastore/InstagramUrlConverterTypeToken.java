package com.code.data.datastore;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/** The type a selector's URL converter map (cv, regex to replacement) is read as. */
public final class InstagramUrlConverterTypeToken extends TypeToken<HashMap<String, String>> {
}
