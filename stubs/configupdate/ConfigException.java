// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configupdate;

public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
