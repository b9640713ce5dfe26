package v4;

import android.view.View;

import app.ui.list.BaseDownloadAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseDownloadAdapter adapter, View view, int position);
}
