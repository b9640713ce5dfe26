package commands;

/**
 * Applies to every tracked download.
 */
public class PauseAllCommand extends DownloadCommand {
}
