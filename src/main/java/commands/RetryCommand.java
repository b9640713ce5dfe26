package commands;

/**
 * Applies to the download with this id.
 */
public class RetryCommand extends DownloadCommand {
    public final int id;

    public RetryCommand(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "RetryCommand(id=" + id + ")";
    }
}
