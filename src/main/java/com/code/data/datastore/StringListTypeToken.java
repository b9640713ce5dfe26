package com.code.data.datastore;

import java.util.List;

import reflection.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
