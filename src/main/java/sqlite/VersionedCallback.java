/*
 * Base for callbacks that carry version and maxVersion and apply their own migrate step to a c_2
 * database.
 */
package sqlite;

import androidx.sqlite.db.framework.c_2;

abstract public class VersionedCallback {

    public final int version;
    public final int maxVersion;

    public VersionedCallback(int version, int maxVersion) {
        this.version = version;
        this.maxVersion = maxVersion;
    }

    abstract public void migrate(c_2 db);
}
