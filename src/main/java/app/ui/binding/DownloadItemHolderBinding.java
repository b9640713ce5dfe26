/*
 * Abstract binding with only a root view and a public DownloadItem slot; it holds no child view
 * references.
 */
package app.ui.binding;

import android.view.View;

import com.code.app.view.download.DownloadItem;

import w0.f_2;

public abstract class DownloadItemHolderBinding extends f_2 {
    public DownloadItem downloadItem;

    public DownloadItemHolderBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
