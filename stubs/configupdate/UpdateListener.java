// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configupdate;

public interface UpdateListener {
    void onError(ConfigException error);
}
