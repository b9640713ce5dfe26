/*
 * Binds rows of the download list on top of BaseDownloadAdapter. Both bind entry points cast the
 * item to DownloadItem and pass it to updateItemState. That method runs the base binding, then
 * applies the fragment's action-mode selection and button enablement, so a row's state depends on
 * fragment.actionMode and fragment.selectedPositions at the moment it is bound. getItemType
 * chooses between two layouts by download status, and createItemViewHolder registers each row's
 * five click targets.
 */
package com.code.app.view.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseDownloadAdapter;
import app.ui.list.BaseItemViewHolder;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import ui.ActivityHolder;

import v4.ItemHolder;

public final class DownloadListAdapter extends BaseDownloadAdapter {
  /**
   * Read on every bind to get the action mode and the selected positions.
   */
  public final DownloadListFragment fragment;

  public DownloadListAdapter(
      final DownloadListFragment fragment,
      final RecyclerView recyclerView,
      final DownloadListViewModel viewModel,
      final RefreshLayout refreshLayout,
      final EmptyMessageView messageView,
      final ActivityHolder activityHolder
  ) {
    super(
        recyclerView,
        R.layout.list_item_download,
        viewModel,
        fragment,
        refreshLayout,
        messageView,
        activityHolder
    );

    this.fragment = fragment;
  }

  @Override
  public void bindViewHolder(final ItemHolder item, final Object object) {
    updateItemState(
        (BaseItemViewHolder) item,
        (DownloadItem) object
    );
  }

  /** Finished downloads take the completed layout (DownloadAdapter registers both). */
  @Override
  public int getItemType(final Object item) {
    // A COMPLETED item gets list_item_download_completed; every other status, ERROR included, gets
    // list_item_download.
    return ((DownloadItem) item).update.getStatus() == DownloadStatus.COMPLETED
        ? R.layout.list_item_download_completed : R.layout.list_item_download;
  }

  @Override
  public BaseItemViewHolder createViewHolder(final View view) {
    return createItemViewHolder(view);
  }

  @Override
  public void bindItem(final BaseItemViewHolder holder, final Object item) {
    updateItemState(
        holder,
        (DownloadItem) item
    );
  }

  @Override
  public BaseItemViewHolder createItemViewHolder(final View v) {
    final BaseItemViewHolder holder = super.createItemViewHolder(v);

    holder.setClickableIds(
        R.id.ibDelete,
        R.id.ibDownload,
        R.id.ibInfo,
        R.id.ibRepost,
        R.id.tvDescription
    );

    return holder;
  }

  public void updateItemState(final BaseItemViewHolder holder, final DownloadItem item) {
    // Calls the base bindItem directly, because this class's bindItem routes back here and would
    // recurse.
    super.bindItem(holder, item);

    final boolean enabled;
    // While action mode is open, a row is highlighted when its current adapter position is in the
    // selected list, and its buttons are disabled.
    if (fragment.actionMode != null) {
      holder.itemView.setSelected(
          fragment.selectedPositions.indexOf(Integer.valueOf(holder.getAdapterPosition())) != -1);

      enabled = false;
    } else {
      // Outside action mode, clears any highlight left from an earlier bind.
      if (holder.itemView.isSelected()) {
        holder.itemView.setSelected(false);
      }

      enabled = true;
    }

    // Only ibDelete is checked, which holds because the three buttons are always set together.
    if (holder.findViewById(R.id.ibDelete).isEnabled() != enabled) {
      holder.findViewById(R.id.ibDelete).setEnabled(enabled);
      holder.findViewById(R.id.ibDownload).setEnabled(enabled);
      holder.findViewById(R.id.ibInfo).setEnabled(enabled);
    }

    // tvDescription is registered as a click target, but only failed downloads let it take taps.
    holder.findViewById(R.id.tvDescription)
        .setClickable(item.update.getStatus() == DownloadStatus.ERROR);
  }
}
