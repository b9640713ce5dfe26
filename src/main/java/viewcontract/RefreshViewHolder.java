package viewcontract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh control a list adapter drives.
 */
public interface RefreshViewHolder extends refresh.RefreshViewHolder {
    void setAllowRefresh(boolean allow);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);
}
