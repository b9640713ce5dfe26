package refresh;

/**
 * A list's pull-to-refresh control as the add-link file list sees it: refresh can be turned off.
 * viewcontract.RefreshViewHolder (the adapter's full contract) extends it.
 */
public interface RefreshViewHolder extends widgets.RefreshViewHolder {
    void setAllowRefresh(boolean allow);
}
