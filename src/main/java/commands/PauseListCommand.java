/*
 * Carries the ids of a pause request and replaces a null list with an empty one, so downloadIds is
 * never null.
 */
package commands;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies to each download id in downloadIds.
 */
public final class PauseListCommand extends DownloadCommand {
    public final List<Integer> downloadIds;

    public PauseListCommand(List<Integer> downloadIds) {
        // The caller's list is kept by reference, not copied.
        this.downloadIds = downloadIds == null ? new ArrayList<>() : downloadIds;
    }

    @Override
    public String toString() {
        return "PauseListCommand(downloadIds=" + downloadIds + ")";
    }
}
