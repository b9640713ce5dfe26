package commands;

/**
 * Moves or renames the file of download id to path.
 */
public final class MoveCommand extends DownloadCommand {
    public final int id;
    public final String path;

    public MoveCommand(int id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public String toString() {
        return "MoveCommand(id=" + id + ", path=" + path + ")";
    }
}
