/*
 * Copies each edit of a row's name field into the title of the FileInfo at the holder's current
 * position. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.download;

import android.text.Editable;
import android.text.TextWatcher;

import com.code.app.downloader.model.FileInfo;

import app.ui.list.BaseItemViewHolder;

import kotlin.text.StringsKt;

public final class NameTextWatcher implements TextWatcher {

    public final FileInfoListAdapter adapter;
    public final BaseItemViewHolder holder;

    public NameTextWatcher(FileInfoListAdapter fileInfoListAdapter, BaseItemViewHolder baseItemViewHolder) {
        this.adapter = fileInfoListAdapter;
        this.holder = baseItemViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        FileInfo fileInfo = (FileInfo) this.adapter.getItemAt(this.holder.getPosition());
        if (fileInfo != null) {
            // The text is trimmed before storing, e.g. "  clip " becomes "clip". If the position
            // has no item, the edit is dropped.
            fileInfo.setTitle(StringsKt.trim(String.valueOf(charSequence)).toString());
        }
    }
}
