/*
 * Receives the adapter, the long-pressed view and position, and returns a boolean.
 */
package v4;

import android.view.View;


public interface OnItemLongClickListener {
    boolean onItemLongClick(DownloadCounter adapter, View view, int position);
}
