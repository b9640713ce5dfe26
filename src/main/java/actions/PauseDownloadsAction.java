/*
 * Keeps the chosen download ids and turns them into a command when asked; the constructor stores
 * the list it is given.
 */
package actions;

import java.util.List;

import command.DownloadAction;
import commands.DownloadCommand;
import commands.PauseListCommand;

/** The selection sheet's action that pauses the selected downloads. */
public final class PauseDownloadsAction implements DownloadAction {
    public final List<Integer> downloadIds;

    public PauseDownloadsAction(List<Integer> downloadIds) {
        this.downloadIds = downloadIds;
    }

    @Override
    public DownloadCommand getCommand() {
        // Each call builds a new PauseListCommand over the same ids.
        return new PauseListCommand(downloadIds);
    }
}
