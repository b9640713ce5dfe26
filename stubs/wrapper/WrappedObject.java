// Stand-in for a shrunk Play services internal (IObjectWrapper) that app/cast/AppVisibilityListener uses: an object passed over binder.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
