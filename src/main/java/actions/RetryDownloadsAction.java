/*
 * Keeps the chosen download ids and turns them into a command when asked; the constructor stores
 * the list it is given.
 */
package actions;

import java.util.List;

import command.DownloadAction;
import commands.DownloadCommand;
import commands.RetryListCommand;

/** The selection sheet's action that retries the selected downloads. */
public final class RetryDownloadsAction implements DownloadAction {
    public final List<Integer> downloadIds;

    public RetryDownloadsAction(List<Integer> downloadIds) {
        this.downloadIds = downloadIds;
    }

    @Override
    public DownloadCommand getCommand() {
        // Each call builds a new RetryListCommand over the same ids.
        return new RetryListCommand(downloadIds);
    }
}
