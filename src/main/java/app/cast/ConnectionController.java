/*
 * Marker binder interface for the connection controller; it declares no methods of its own.
 */
package app.cast;

import android.os.IInterface;

public interface ConnectionController extends IInterface {
}
