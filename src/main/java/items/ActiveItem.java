package items;

/** An item that is either active or not; a list of them is all-active only when each one is. */
public class ActiveItem {
    public boolean active;
}
