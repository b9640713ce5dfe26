package commands;

/**
 * Applies to every tracked download.
 */
public final class DeleteAllCommand extends DownloadCommand {
}
