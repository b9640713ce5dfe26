// Stand-in for a shrunk Cast internal (ICastConnectionController's callbacks side) that app/cast uses.
package app.cast;

import android.os.IInterface;

public interface ConnectionCallbacks extends IInterface {
}
