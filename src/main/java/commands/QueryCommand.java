/*
 * Describes one page of a download list query. A null sort order or a null status filter falls
 * back to a fixed default, and the shorter constructor fills in the standard page size.
 */
package commands;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.SortOrder;

/**
 * Queries one page of downloads. offset is the page index, limit the page size, extra the file
 * type filter (-1 for any).
 */
public final class QueryCommand extends DownloadCommand {
    /**
     * The limit the shorter constructor uses.
     */
    public static final int PAGE_SIZE = 20;

    public final int offset;
    public final int limit;
    public final SortOrder sortOrder;
    public final DownloadStatus filterByStatus;
    public final int extra;

    public QueryCommand(int offset, int limit, SortOrder sortOrder, DownloadStatus filterByStatus, int extra) {
        this.offset = offset;
        this.limit = limit;
        // A null order becomes CREATED_DESC and a null status becomes UNKNOWN, so neither field is
        // ever null.
        this.sortOrder = sortOrder == null ? SortOrder.CREATED_DESC : sortOrder;
        this.filterByStatus = filterByStatus == null ? DownloadStatus.UNKNOWN : filterByStatus;
        this.extra = extra;
    }

    public QueryCommand(int offset, SortOrder sortOrder, DownloadStatus filterByStatus, int extra) {
        // For example, new QueryCommand(2, null, null, -1) asks for page 2 with limit 20, order
        // CREATED_DESC, status UNKNOWN and any file type.
        this(offset, PAGE_SIZE, sortOrder, filterByStatus, extra);
    }

    @Override
    public String toString() {
        return "QueryCommand(offset=" + offset + ", limit=" + limit + ", sortOrder=" + sortOrder
                + ", filterByStatus=" + filterByStatus + ", extra=" + extra + ")";
    }
}
