package commands;

/**
 * Applies to every tracked download.
 */
public class ResumeAllCommand extends DownloadCommand {
}
