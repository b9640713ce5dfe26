package command;

/**
 * A bulk action of the downloads screen's selection sheet: the downloader command it sends.
 */
public interface DownloadAction {
    commands.DownloadCommand getCommand();
}
