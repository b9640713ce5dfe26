// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configfetch;

public class FetchHandler {
    public final ConfigStorage metadata;

    public FetchHandler(ConfigStorage metadata) {
        this.metadata = metadata;
    }
}
