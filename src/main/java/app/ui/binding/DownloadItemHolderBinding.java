package app.ui.binding;

import android.view.View;

import com.code.app.view.download.DownloadItem;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the item and declares no views of its own.
 */
public abstract class DownloadItemHolderBinding extends ViewDataBinding {
    public DownloadItem downloadItem;

    public DownloadItemHolderBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
