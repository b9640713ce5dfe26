package widgets;

/** The pull-to-refresh control of a list (viewcontract.RefreshViewHolder is the full contract). */
public interface RefreshViewHolder {
}
