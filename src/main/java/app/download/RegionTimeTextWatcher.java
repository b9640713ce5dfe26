/*
 * On each edit of a row's start or end time field, reformats that field's text, then stores both
 * fields' parsed times on the item captured at bind. Mode 0 formats the start field and any other
 * mode the end field. The region update always reads both fields. Errors are not shown here; that
 * waits for focus loss in RegionTimeFocusListener.
 */
package app.download;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.code.app.downloader.model.FileInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.ui.list.BaseItemViewHolder;

public final class RegionTimeTextWatcher implements TextWatcher {

    /**
     * 0 for the start field, any other value for the end field, as set by bindFileInfo.
     */
    public final int mode;
    public final FileInfoListAdapter adapter;
    public final BaseItemViewHolder holder;
    public final FileInfo item;

    public RegionTimeTextWatcher(FileInfoListAdapter fileInfoListAdapter, BaseItemViewHolder baseItemViewHolder, FileInfo fileInfo, int i) {
        this.mode = i;
        this.adapter = fileInfoListAdapter;
        this.holder = baseItemViewHolder;
        this.item = fileInfo;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0: {
                String input;
                FileInfoListAdapter fileInfoListAdapter = this.adapter;
                // Null text becomes a null input, which formatTimeInput leaves alone.
                if (charSequence != null) {
                    input = charSequence.toString();
                } else {
                    input = null;
                }
                // Formatting comes before the update so the stored times come from the reformatted
                // text. If formatting calls setText, this watcher runs again in a nested call that
                // finds the text already formatted and only updates the region. This outer call
                // then updates it once more with the same text.
                FileInfoListAdapter.formatTimeInput(fileInfoListAdapter, input, (EditText) this.holder.findView(R.id.regionStartTime));
                FileInfoListAdapter.updateRegionFromInputs(this.adapter, (EditText) this.holder.findView(R.id.regionStartTime), (EditText) this.holder.findView(R.id.regionEndTime), this.item);
                return;
            }
            default: {
                String input;
                FileInfoListAdapter fileInfoListAdapter = this.adapter;
                if (charSequence != null) {
                    input = charSequence.toString();
                } else {
                    input = null;
                }
                // Only the edited field is reformatted; the other field's text is parsed as it
                // stands.
                FileInfoListAdapter.formatTimeInput(fileInfoListAdapter, input, (EditText) this.holder.findView(R.id.regionEndTime));
                FileInfoListAdapter.updateRegionFromInputs(this.adapter, (EditText) this.holder.findView(R.id.regionStartTime), (EditText) this.holder.findView(R.id.regionEndTime), this.item);
                return;
            }
        }
    }
}
