package command;

/**
 * The notification's pause-all action: stops every running download.
 */
public final class StopAllCommand extends commands.PauseAllCommand {
}
