package commands;

/**
 * A request to the download engine, handed to DownloadController.handleCommand. Each subclass
 * carries only the values its branch there reads.
 */
public abstract class DownloadCommand {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
