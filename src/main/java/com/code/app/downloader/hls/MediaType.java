/*
 * Immutable value of six string fields, where uri must be non-null and the other five may be null.
 * equals and hashCode both read all six fields, and toString prints them in declaration order.
 */
package com.code.app.downloader.hls;

public final class MediaType {

    public final String type;

    public final String groupId;

    public final String name;

    public final String uri;

    /**
     * Stored as text, not as a boolean, and compared as a string in equals.
     */
    public final String isDefault;

    public final String language;

    public MediaType(String type, String groupId, String name, String uri, String isDefault, String language) {

        // Only uri is checked, so a null uri fails here at construction while other nulls are
        // accepted.
        checks.Preconditions.checkNotNullParameter(uri, "uri");
        this.type = type;
        this.groupId = groupId;
        this.name = name;
        this.uri = uri;
        this.isDefault = isDefault;
        this.language = language;
    }

    @Override
    public int hashCode() {
        // type and language have hashCode() called directly when non-null; null counts as 0. The
        // other four fields go through hashWithSeed with multiplier 31.
        int result = (this.type == null ? 0 : this.type.hashCode()) * 31;
        result = app.util4.MediaUtils.hashWithSeed(this.groupId, result, 31);
        result = app.util4.MediaUtils.hashWithSeed(this.name, result, 31);
        result = app.util4.MediaUtils.hashWithSeed(this.uri, result, 31);
        result = app.util4.MediaUtils.hashWithSeed(this.isDefault, result, 31);
        return result + (this.language == null ? 0 : this.language.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MediaType(");
        builder.append("type=");
        builder.append(this.type);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", isDefault=");
        builder.append(this.isDefault);
        builder.append(", language=");
        // Null fields print as the text null, for example MediaType(type=AUDIO, groupId=null,
        // ...).
        return builder.append(this.language).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaType)) {
            return false;
        } else {
            MediaType that = (MediaType)other;
            // Fields are compared in declaration order, stopping at the first mismatch.
            if (!checks.Preconditions.areEqual(this.type, that.type)) {
                return false;
            } else if (!checks.Preconditions.areEqual(this.groupId, that.groupId)) {
                return false;
            } else if (!checks.Preconditions.areEqual(this.name, that.name)) {
                return false;
            } else if (!checks.Preconditions.areEqual(this.uri, that.uri)) {
                return false;
            } else if (!checks.Preconditions.areEqual(this.isDefault, that.isDefault)) {
                return false;
            } else {
                return checks.Preconditions.areEqual(this.language, that.language);
            }
        }
    }
}
