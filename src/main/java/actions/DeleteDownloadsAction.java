package actions;

import java.util.List;

import command.DownloadAction;
import commands.DownloadCommand;
import commands.DeleteListCommand;

/** The selection sheet's action that deletes the selected downloads and their files. */
public final class DeleteDownloadsAction implements DownloadAction {
    public final List<Integer> downloadIds;

    public DeleteDownloadsAction(List<Integer> downloadIds) {
        this.downloadIds = downloadIds;
    }

    @Override
    public DownloadCommand getCommand() {
        return new DeleteListCommand(downloadIds);
    }
}
