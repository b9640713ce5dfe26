package v4;

import android.view.View;

import app.ui.list.BaseDownloadAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseDownloadAdapter adapter, View view, int position);
}
