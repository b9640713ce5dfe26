/*
 * Takes a FileCaching at construction, passes it to a null check and keeps no reference to it.
 */
package app.ads;

import checks.Preconditions;

public final class FileCacheHolder {
    public FileCacheHolder(FileCaching fileCaching) {
        Preconditions.checkNotNullParameter(fileCaching, "fileCaching");
    }
}
