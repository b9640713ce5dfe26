/*
 * Re-runs showRegionErrors on a row's start and end fields when either field loses focus, using
 * the item and row view captured at bind time. Mode 0 is attached to the start field and mode 1 to
 * the end field. Both switch branches run the same steps, so the mode only records which field
 * owns the listener.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.code.app.downloader.model.FileInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.ui.list.BaseItemViewHolder;

import checks.Preconditions;

public final class RegionTimeFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 for the start field, any other value for the end field, as set by bindFileInfo.
     */
    public final int mode;
    public final FileInfoListAdapter adapter;
    public final View itemView;
    public final BaseItemViewHolder holder;
    public final FileInfo item;

    public RegionTimeFocusListener(FileInfoListAdapter fileInfoListAdapter, View view, BaseItemViewHolder baseItemViewHolder, FileInfo fileInfo, int i) {
        this.mode = i;
        this.adapter = fileInfoListAdapter;
        this.itemView = view;
        this.holder = baseItemViewHolder;
        this.item = fileInfo;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0: {
                Preconditions.checkNotNullParameter(this.adapter, "this$0");
                Preconditions.checkNotNullParameter(this.itemView, "$this_apply");
                Preconditions.checkNotNullParameter(this.item, "$item");
                // Checks run only when focus leaves the field, not on gaining it, so errors do not
                // appear while the user is still typing. Both fields are checked together because
                // the end's validity depends on the start.
                if (!z) {
                    Context context = this.itemView.getContext();
                    Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
                    FileInfoListAdapter.showRegionErrors(context, (EditText) this.holder.findView(R.id.regionStartTime), (EditText) this.holder.findView(R.id.regionEndTime), this.item);
                }
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(this.adapter, "this$0");
                Preconditions.checkNotNullParameter(this.itemView, "$this_apply");
                Preconditions.checkNotNullParameter(this.item, "$item");
                if (!z) {
                    Context context = this.itemView.getContext();
                    Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
                    FileInfoListAdapter.showRegionErrors(context, (EditText) this.holder.findView(R.id.regionStartTime), (EditText) this.holder.findView(R.id.regionEndTime), this.item);
                }
                return;
            }
        }
    }
}
