package commands;

/**
 * Applies to every tracked download.
 */
public final class CancelAllCommand extends DownloadCommand {
}
