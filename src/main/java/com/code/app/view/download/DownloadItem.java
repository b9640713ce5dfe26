/*
 * List entry that wraps a DownloadUpdate and takes its identity from the download URL. Two items
 * with the same URL are equal and have the same hash even when the rest of their updates differ,
 * so a hashed collection treats them as one entry.
 */
package com.code.app.view.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.code.app.downloader.model.DownloadUpdate;
import common.Preconditions;

public final class DownloadItem {
    public DownloadUpdate update;
    public String key;

    public DownloadItem(@NonNull DownloadUpdate update) {
        Preconditions.checkParameterNotNull(update, "update");
        this.update = update;
        // Every item starts with the same key "1:1". The key plays no part in equals or hashCode.
        this.key = "1:1";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DownloadItem) {
            DownloadItem item = (DownloadItem) other;
            return Preconditions.areEqual(item.update.getDownloadUrl(), this.update.getDownloadUrl());
        } else {
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0 instead of throwing.
        return this.update.getDownloadUrl() != null ? this.update.getDownloadUrl().hashCode() : 0;
    }
}
