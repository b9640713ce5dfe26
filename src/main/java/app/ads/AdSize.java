/*
 * Immutable height and width pair with value-based equality, a hash built from both fields and a
 * readable string form.
 */
package app.ads;

import a4.ErrorLogger;

public final class AdSize {
    public final int height;
    public final int width;

    public AdSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two sizes are equal only when height and width both match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) obj;
        if (this.height != adSize.height) {
            return false;
        }
        if (this.width != adSize.width) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Height is weighted by 31 so swapped sizes hash differently: height 2, width 3 gives 65,
        // while height 3, width 2 gives 95.
        return (this.height * 31) + this.width;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdSize(height=");
        sb.append(this.height);
        sb.append(", width=");
        return ErrorLogger.appendAndClose(sb, this.width, ')');
    }
}
