package viewcontract;

/**
 * The empty-state view a list adapter shows when it has no rows.
 */
public interface EmptyViewHolder extends widgets.EmptyViewHolder {
    void setMessage(String message);
}
