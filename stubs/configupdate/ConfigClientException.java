// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configupdate;

public class ConfigClientException extends ConfigException {
    public final ConfigErrorCode code;

    public ConfigClientException(String message, ConfigErrorCode code) {
        super(message);
        this.code = code;
    }
}
