package commands;

/**
 * Asks for the download summary; listeners get it on the main thread.
 */
public final class SummaryCommand extends DownloadCommand {
}
