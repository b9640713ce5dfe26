package commands;

/**
 * Applies to the download with this id.
 */
public final class ResumeCommand extends DownloadCommand {
    public final int id;

    public ResumeCommand(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ResumeCommand(id=" + id + ")";
    }
}
