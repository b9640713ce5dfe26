package app.download;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.code.app.downloader.model.FileInfo;
import com.code.data.utils.AppConfigHolder;

import app.ui.list.BaseItemViewHolder;

import checks.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Handles a row's resolution spinner, where spinner position i selects child i of the FileInfo.
 * When the choice changes, it records the index and, if the app config asks for it, saves the
 * child's height as the preferred resolution in the adapter's preferences. It then copies a
 * non-empty child thumbnail onto the parent and asks the adapter to redraw the row.
 */
public final class ResolutionSelectListener implements AdapterView.OnItemSelectedListener {

    public final FileInfo item;
    public final FileInfoListAdapter adapter;
    public final BaseItemViewHolder holder;

    public ResolutionSelectListener(FileInfo fileInfo, FileInfoListAdapter fileInfoListAdapter, BaseItemViewHolder baseItemViewHolder) {
        this.item = fileInfo;
        this.adapter = fileInfoListAdapter;
        this.holder = baseItemViewHolder;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Preconditions.checkNotNullParameter(adapterView, "parent");
        FileInfo fileInfo = this.item;
        // Reselecting the stored index does nothing, so a repeated report of the same choice
        // neither saves nor redraws again.
        if (fileInfo.getSelectedChild() != i) {
            // The index is stored before the child lookup, so it is kept even when children is
            // null or has no entry at i.
            fileInfo.setSelectedChild(i);
            List children = fileInfo.getChildren();
            if (children == null) {
                return;
            }
            FileInfo fileInfo2 = (FileInfo) CollectionsKt.getOrNull(children, i);
            if (fileInfo2 == null) {
                return;
            }
            if (AppConfigHolder.defaultConfig.getPrefReso()) {
                SharedPreferences preferences = this.adapter.preferences;
                Preconditions.checkNotNullExpressionValue(preferences, "access$getPreferences$p(...)");
                SharedPreferences.Editor edit = preferences.edit();
                // Saved under "prefer_resolution_height" only when the config's resolution
                // preference is on; apply() writes without blocking the UI thread.
                edit.putInt("prefer_resolution_height", fileInfo2.getDimensions().getHeight());
                edit.apply();
            }
            boolean z;
            CharSequence thumbUrl = fileInfo2.getThumbUrl();
            // A null or empty child thumbnail keeps the parent's current one and skips the redraw.
            if (thumbUrl != null && thumbUrl.length() != 0) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                fileInfo.setThumbUrl(fileInfo2.getThumbUrl());
                this.adapter.notifyItemChanged(this.holder.getPosition());
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // -1 marks that no child is selected.
        this.item.setSelectedChild(-1);
    }
}
