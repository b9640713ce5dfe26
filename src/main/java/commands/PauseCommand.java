package commands;

/**
 * Applies to the download with this id.
 */
public final class PauseCommand extends DownloadCommand {
    public final int id;

    public PauseCommand(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PauseCommand(id=" + id + ")";
    }
}
