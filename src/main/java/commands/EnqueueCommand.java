package commands;

/**
 * Asks for the file info of url; path is the uid the answer is reported under.
 */
public final class EnqueueCommand extends DownloadCommand {
    public final String url;
    public final String path;

    public EnqueueCommand(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public String toString() {
        return "EnqueueCommand(url=" + url + ", path=" + path + ")";
    }
}
