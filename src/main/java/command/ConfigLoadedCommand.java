package command;

/**
 * Sent once download_config.json was rewritten from the preferences: the engine reloads it.
 */
public final class ConfigLoadedCommand extends commands.ReloadCommand {
}
