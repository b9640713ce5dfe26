package command;

/**
 * The notification's resume-all action.
 */
public final class ResumeAllCommand extends commands.ResumeAllCommand {
}
