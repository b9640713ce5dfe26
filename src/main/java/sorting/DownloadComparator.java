/*
 * Compares two downloads by the one sort option fixed at construction. Descending options reuse
 * the ascending helpers with the arguments swapped, and null titles or dates are replaced before
 * comparing.
 */
package sorting;

import com.code.app.downloader.model.DownloadUpdate;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders downloads for the list's sort options: 8 title ascending, 11 title descending, 9 created
 * ascending, 12 created descending, 10 size ascending, 13 size descending. Titles compare without
 * case; a missing title or date sorts first.
 */
public final class DownloadComparator implements Comparator<DownloadUpdate> {
    /**
     * Read on every compare call. Only 8 to 13 have a meaning; any other value makes every pair
     * equal.
     */
    public final int kind;

    public DownloadComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DownloadUpdate a, DownloadUpdate b) {
        // Each descending case passes (b, a) to the same helper as its ascending case, so the two
        // orders cannot drift apart.
        switch (kind) {
            case 8:
                return compareTitles(a, b);
            case 11:
                return compareTitles(b, a);
            case 9:
                return compareDates(a.getCreatedAt(), b.getCreatedAt());
            case 12:
                return compareDates(b.getCreatedAt(), a.getCreatedAt());
            case 10:
                return Long.compare(a.getTotalSize(), b.getTotalSize());
            case 13:
                return Long.compare(b.getTotalSize(), a.getTotalSize());
            // Returning 0 for every pair leaves a stable sort such as List.sort with the input
            // order unchanged.
            default:
                return 0;
        }
    }

    private static int compareTitles(DownloadUpdate a, DownloadUpdate b) {
        // A null title becomes "", which compares below any non-empty title, so untitled downloads
        // come first in ascending order and last in descending.
        String first = a.getDownloadTitle() == null ? "" : a.getDownloadTitle();
        String second = b.getDownloadTitle() == null ? "" : b.getDownloadTitle();
        return first.compareToIgnoreCase(second);
    }

    private static int compareDates(Date a, Date b) {
        // A null date counts as time 0. With dates of 0 and 1000 ms, Long.compare gives -1, so the
        // undated download sorts first.
        long first = a == null ? 0L : a.getTime();
        long second = b == null ? 0L : b.getTime();
        return Long.compare(first, second);
    }
}
