/*
 * Receives the adapter, the clicked row view and that row's position.
 */
package v4;

import android.view.View;


public interface OnItemClickListener {
    void onItemClick(DownloadCounter adapter, View view, int position);
}
