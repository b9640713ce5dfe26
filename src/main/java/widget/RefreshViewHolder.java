package widget;

/** The pull-to-refresh holder (see viewcontract.RefreshViewHolder). */
public interface RefreshViewHolder extends viewcontract.RefreshViewHolder {
}
