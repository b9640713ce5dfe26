/*
 * Writes a row checkbox's state into the FileInfo's willDownload flag. The item is looked up by
 * the holder's current position when the box changes, not captured at bind time.
 */
package app.download;

import android.widget.CompoundButton;

import com.code.app.downloader.model.FileInfo;

import app.ui.list.BaseItemViewHolder;

import checks.Preconditions;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FileInfoListAdapter adapter;
    public final BaseItemViewHolder holder;

    public ItemCheckListener(FileInfoListAdapter fileInfoListAdapter, BaseItemViewHolder baseItemViewHolder) {
        this.adapter = fileInfoListAdapter;
        this.holder = baseItemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Preconditions.checkNotNullParameter(this.adapter, "this$0");
        FileInfo fileInfo = (FileInfo) this.adapter.getItemAt(holder.getPosition());
        // A position with no item ignores the change, and a found item only gets its flag set,
        // with no redraw.
        if (fileInfo == null) {
            return;
        }
        fileInfo.setWillDownload(z);
    }
}
