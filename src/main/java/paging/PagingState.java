package paging;

/**
 * State of the load-more row at the end of a list: status 1 idle, 2 loading, 3 failed, 4 ended.
 * refreshing hides the row once the end is reached.
 */
public final class PagingState {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public int status = STATUS_DEFAULT;
    public boolean refreshing;
}
