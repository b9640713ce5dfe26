/*
 * Drives the download list's multi-select action mode for DownloadListFragment. Creating the mode
 * turns off refreshing through the adapter's RefreshViewHolder and records the mode on the
 * fragment. Preparing it rebuilds the selection menu. A menu click turns the fragment's
 * selectedIds into a delete, remove, pause, resume or retry action. Destroying the mode empties
 * selectedIds, turns refreshing back on and sets the fragment's actionMode to null. selectedIds is
 * shared state: it is read on each click and cleared on exit.
 */
package com.code.app.view.download;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import actions.RemoveDownloadsAction;
import actions.DeleteDownloadsAction;
import actions.PauseDownloadsAction;
import actions.ResumeDownloadsAction;
import actions.RetryDownloadsAction;
import app.ui.list.BaseDownloadAdapter;
import viewcontract.RefreshViewHolder;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;

public final class DownloadActionModeCallback implements ActionMode.Callback {
    public final DownloadListFragment fragment;

    public DownloadActionModeCallback(DownloadListFragment downloadListFragment) {
        this.fragment = downloadListFragment;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        Integer num;
        if (menuItem != null) {
            num = Integer.valueOf(menuItem.getItemId());
        } else {
            num = null;
        }
        DownloadListFragment downloadListFragment = this.fragment;
        if (num != null && num.intValue() == R.id.action_delete_all) {
            // Delete and remove first confirm through a selection sheet, while pause, resume and
            // retry go through showActionSheet, which runs them at once. In each case selectedIds
            // is mapped through mapPositionsToIds at click time.
            downloadListFragment.showSelectionSheet(downloadListFragment.selectedIds, R.string.message_confirm_delete_selected_downloads, R.string.btn_delete_all, R.drawable.ic_delete_sweep_black_24dp, new DeleteDownloadsAction(DownloadListFragment.mapPositionsToIds(downloadListFragment, downloadListFragment.selectedIds)));
        } else if (num != null && num.intValue() == R.id.action_remove_all) {
            // Remove uses its own confirmation text, button label and icon, and otherwise follows
            // the same path as delete.
            downloadListFragment.showSelectionSheet(downloadListFragment.selectedIds, R.string.message_confirm_remove_selected_downloads, R.string.btn_remove_all, R.drawable.ic_delete_black_24dp, new RemoveDownloadsAction(DownloadListFragment.mapPositionsToIds(downloadListFragment, downloadListFragment.selectedIds)));
        } else if (num != null && num.intValue() == R.id.action_pause_all) {
            ArrayList arrayList = downloadListFragment.selectedIds;
            DownloadListFragment.showActionSheet(downloadListFragment, arrayList, new PauseDownloadsAction(DownloadListFragment.mapPositionsToIds(downloadListFragment, arrayList)));
        } else if (num != null && num.intValue() == R.id.action_resume_all) {
            ArrayList arrayList2 = downloadListFragment.selectedIds;
            DownloadListFragment.showActionSheet(downloadListFragment, arrayList2, new ResumeDownloadsAction(DownloadListFragment.mapPositionsToIds(downloadListFragment, arrayList2)));
        } else if (num != null && num.intValue() == R.id.action_retry_all) {
            ArrayList arrayList3 = downloadListFragment.selectedIds;
            DownloadListFragment.showActionSheet(downloadListFragment, arrayList3, new RetryDownloadsAction(DownloadListFragment.mapPositionsToIds(downloadListFragment, arrayList3)));
            return true;
        }
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        DownloadListFragment downloadListFragment = this.fragment;
        BaseDownloadAdapter baseDownloadAdapter = downloadListFragment.adapter;
        if (baseDownloadAdapter != null) {
            RefreshViewHolder refreshViewHolder = baseDownloadAdapter.refreshViewHolder;
            if (refreshViewHolder != null) {
                refreshViewHolder.setAllowRefresh(false);
            }
        }
        // Stored on the fragment; onDestroyActionMode sets it back to null, so the field follows
        // this callback's create and destroy calls.
        downloadListFragment.actionMode = actionMode;
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        DownloadListFragment downloadListFragment = this.fragment;
        // Emptied first, so the selection does not outlive the mode and the next mode starts with
        // an empty list.
        downloadListFragment.selectedIds.clear();
        BaseDownloadAdapter baseDownloadAdapter = downloadListFragment.adapter;
        if (baseDownloadAdapter != null) {
            RefreshViewHolder refreshViewHolder = baseDownloadAdapter.refreshViewHolder;
            if (refreshViewHolder != null) {
                refreshViewHolder.setAllowRefresh(true);
            }
            baseDownloadAdapter.d();
        }
        downloadListFragment.actionMode = null;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        if (menu == null) {
            return true;
        }
        menu.clear();
        if (actionMode == null) {
            return true;
        }
        MenuInflater menuInflater = actionMode.getMenuInflater();
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.menu_file_selection_action_mode, menu);
        }
        return true;
    }
}
