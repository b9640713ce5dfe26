package app.download;

import android.view.View;

import com.code.app.downloader.model.FileInfo;

/**
 * The row's link button: copies the entry's direct link (CopyLinkListener does the work).
 */
public final class LinkClickListener implements View.OnClickListener {
    public final CopyLinkListener delegate;

    public LinkClickListener(FileInfoListAdapter adapter, View anchorView, FileInfo item) {
        this.delegate = new CopyLinkListener(adapter, anchorView, item);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
