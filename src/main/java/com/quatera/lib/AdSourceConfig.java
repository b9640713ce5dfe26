package com.quatera.lib;

import android.content.Context;
import android.provider.Settings;

import checks.Preconditions;

import hashing.HashUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Configuration of one ad slot, identified by ad source name and ad type.
 * Resolves the app and placement ids for the given [adSourceName] + [adType] from the
 * config map, and reads the optional per-slot max-cache value. The hashed device id
 * and the test placement id are computed but not used.
 *
 * Config keys, with prefix `${adSourceName}_${adType.lowercase()}`:
 *     - prefix + "_id"            => placementId
 *     - prefix + "_max_cache"     => maxCache (default 3)
 *   `adSourceName + "_app_id"`    => appId
 */
public final class AdSourceConfig {
    public String appId;
    public String placementId;
    public String adSourceName = "";
    public AdType adType;
    /** The slot's key prefix, `${adSourceName}_${adType.lowercase()}`, e.g. "admob_banner". */
    public String id;
    /** Maximum cache size for this slot; defaults to 3. */
    public int maxCache = 3;

    public AdSourceConfig(Context context, Map<String, String> configMap,
            String adSourceName, AdType adType) {
        Preconditions.checkNotNullParameter(adSourceName, "adSourceName");
        this.adSourceName = adSourceName;
        this.adType = adType;

        // Locale.ROOT keeps the keys the same under any device locale. For example, a source "src"
        // with a type named NATIVE_AD gives the prefix "src_native_ad".
        String adTypeName = adType.name().toLowerCase(Locale.ROOT);
        String identity = adSourceName + "_" + adTypeName;
        this.id = identity;

        // A missing key leaves appId or placementId null. equals and hashCode both treat null as
        // an ordinary value.
        this.appId = configMap.get(adSourceName + "_app_id");
        this.placementId = configMap.get(identity + "_id");
        String maxCacheValue = configMap.get(identity + "_max_cache");
        // If the key is absent or the parse yields null, maxCache keeps its default of 3.
        // Otherwise the parsed number is narrowed with intValue.
        if (maxCacheValue != null) {
            Number parsed = kotlin.text.StringsKt.toIntOrNull(maxCacheValue);
            if (parsed != null) this.maxCache = parsed.intValue();
        }
        // Hashed device id; the result is not used.
        String androidId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Any exception raised while hashing is swallowed, so this step never makes construction
        // fail.
        try {
            // A null or empty id skips hashing entirely.
            boolean invalid = androidId == null || androidId.length() == 0;
            if (!invalid) {
                Preconditions.checkNotNull(androidId);
                String adDeviceId = HashUtils.hash(androidId).toUpperCase(Locale.ROOT);
            }
        } catch (Exception ignored) {
        }
        // Test placement id; the lookup result is not used.
        String placementTest = configMap.get(identity + "_id_test");
    }

    /**
     * maxCache is not compared, so two configs that differ only in maxCache are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdSourceConfig)) return false;
        AdSourceConfig that = (AdSourceConfig) other;
        return Preconditions.areEqual(this.appId, that.appId)
                && Preconditions.areEqual(this.placementId, that.placementId)
                && Preconditions.areEqual(this.adSourceName, that.adSourceName)
                && this.adType == that.adType;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal configs hash alike. adSourceName is non-null
        // after the constructor check, but adType is dereferenced here, so it must be non-null.
        int result = adSourceName.hashCode();
        result = result * 31 + adType.hashCode();
        result = result * 31 + (appId != null ? appId.hashCode() : 0);
        result = result * 31 + (placementId != null ? placementId.hashCode() : 0);
        return result;
    }
}
