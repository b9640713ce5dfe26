package commands;

/**
 * Reloads download_config.json and applies it to both engines.
 */
public class ReloadCommand extends DownloadCommand {
}
