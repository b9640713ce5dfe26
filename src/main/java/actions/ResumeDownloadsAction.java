/*
 * Keeps the chosen download ids and turns them into a command when asked; the constructor stores
 * the list it is given.
 */
package actions;

import java.util.List;

import command.DownloadAction;
import commands.DownloadCommand;
import commands.ResumeListCommand;

/** The selection sheet's action that resumes the selected downloads. */
public final class ResumeDownloadsAction implements DownloadAction {
    public final List<Integer> downloadIds;

    public ResumeDownloadsAction(List<Integer> downloadIds) {
        this.downloadIds = downloadIds;
    }

    @Override
    public DownloadCommand getCommand() {
        // Each call builds a new ResumeListCommand over the same ids.
        return new ResumeListCommand(downloadIds);
    }
}
