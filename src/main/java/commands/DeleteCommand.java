package commands;

/**
 * Applies to the download with this id.
 */
public final class DeleteCommand extends DownloadCommand {
    public final int id;

    public DeleteCommand(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DeleteCommand(id=" + id + ")";
    }
}
