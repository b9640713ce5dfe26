// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configupdate;

public class ConfigParseException extends ConfigException {
    public ConfigParseException(Throwable cause) {
        super("Unable to parse config update message.", cause);
    }
}
