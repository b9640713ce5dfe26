package actions;

import java.util.List;

import command.DownloadAction;
import commands.DownloadCommand;
import commands.CancelListCommand;

/** The selection sheet's action that removes the selected downloads from the list. */
public final class RemoveDownloadsAction implements DownloadAction {
    public final List<Integer> downloadIds;

    public RemoveDownloadsAction(List<Integer> downloadIds) {
        this.downloadIds = downloadIds;
    }

    @Override
    public DownloadCommand getCommand() {
        return new CancelListCommand(downloadIds);
    }
}
