package command;

/**
 * The failure notification's retry action for one download.
 */
public final class RetryCommand extends commands.RetryCommand {

    public RetryCommand(int id) {
        super(id);
    }
}
