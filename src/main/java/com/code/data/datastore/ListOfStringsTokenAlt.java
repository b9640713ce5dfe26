package com.code.data.datastore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Concrete TypeToken for deserializing a list of strings.
public final class ListOfStringsTokenAlt extends TypeToken<List<? extends String>> {
}
