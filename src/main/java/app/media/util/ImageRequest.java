/*
 * Holds an image URL with a mutable count and optional size; equality and hashing use only the
 * URL, so two requests for one URL match whatever their count or size.
 */
package app.media.util;

import checks.Preconditions;

public final class ImageRequest {
    public int count;
    public Integer size;
    public final MediaType requestType = MediaType.IMAGE;
    public final String url;

    public ImageRequest(String url) {
        Preconditions.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequest)) {
            return false;
        }
        return Preconditions.areEqual(((ImageRequest) obj).url, this.url);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }
}
