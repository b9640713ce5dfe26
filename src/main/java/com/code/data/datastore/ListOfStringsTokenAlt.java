package com.code.data.datastore;

import jf.TypeToken;

import java.util.List;

// Concrete TypeToken for deserializing a list of strings.
public final class ListOfStringsTokenAlt extends TypeToken<List<? extends String>> {
}
