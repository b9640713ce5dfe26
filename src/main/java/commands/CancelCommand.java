package commands;

/**
 * Applies to the download with this id.
 */
public final class CancelCommand extends DownloadCommand {
    public final int id;

    public CancelCommand(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CancelCommand(id=" + id + ")";
    }
}
