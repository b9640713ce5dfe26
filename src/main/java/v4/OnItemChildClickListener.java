/*
 * Receives the adapter, the clicked child view and that row's position.
 */
package v4;

import android.view.View;


public interface OnItemChildClickListener {
    void onItemChildClick(DownloadCounter adapter, View view, int position);
}
