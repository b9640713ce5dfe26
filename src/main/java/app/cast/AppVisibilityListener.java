/*
 * Binder interface for querying visibility and receiving background and foreground notices.
 */
package app.cast;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface AppVisibilityListener extends IInterface {
    WrappedObject getVisibility();
    void onBackground();
    void onForeground();
}
