/*
 * Serves key-value settings through the AppAssets interface by passing every lookup to two native
 * methods, always with the same source name and a false flag. getInt and getString return null
 * when the native side has no value, and getAll turns any result that is not a HashMap into an
 * empty map.
 */
package com.code.app.view.main.utils;

import com.code.domain.logic.model.AppAssets;

import checks.Preconditions;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class AppAssetsManager implements AppAssets {
    public static final AppAssetsManager instance = new AppAssetsManager();

    private final native Object getAll(String source, boolean flag);

    private final native String getVal(String source, String key, boolean flag);

    @Override // com.code.domain.logic.model.AppAssets
    public Integer getInt(String key) {
        Preconditions.checkNotNullParameter(key, "key");
        String val = instance.getVal("reddit_kc", key, false);
        if (val == null) {
            return null;
        }
        // Also null when the value is not a valid integer, so callers cannot tell a missing key
        // from a malformed one.
        return StringsKt.toIntOrNull(val);
    }

    @Override // com.code.domain.logic.model.AppAssets
    public String getString(String key) {
        Preconditions.checkNotNullParameter(key, "key");
        return instance.getVal("reddit_kc", key, false);
    }

    @Override // com.code.domain.logic.model.AppAssets
    public HashMap getAll() {
        Object all = instance.getAll("reddit_kc", false);
        HashMap map = all instanceof HashMap ? (HashMap) all : null;
        return map == null ? new HashMap() : map;
    }
}
