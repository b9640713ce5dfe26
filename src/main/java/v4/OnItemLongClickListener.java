package v4;

import android.view.View;

import app.ui.list.BaseDownloadAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseDownloadAdapter adapter, View view, int position);
}
