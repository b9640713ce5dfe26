package widgets;

/** The empty-state view of a list (viewcontract.EmptyViewHolder is the full contract). */
public interface EmptyViewHolder {
}
