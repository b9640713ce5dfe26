package viewcontract;

/**
 * The empty-state view a list adapter shows when it has no rows.
 */
public interface EmptyViewHolder {
    void setMessage(String message);
}
