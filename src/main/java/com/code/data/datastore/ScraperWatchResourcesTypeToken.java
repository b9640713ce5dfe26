package com.code.data.datastore;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** The type a selector's watched-resources list (wr) is read as. */
public final class ScraperWatchResourcesTypeToken extends TypeToken<List<? extends String>> {
}
