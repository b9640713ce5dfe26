// Stand-in for a shrunk Firebase internal that com/quatera/lib/ComponentRuntime.java uses.
package configupdate;

public enum ConfigErrorCode {
    CONFIG_UPDATE_NOT_FETCHED,
    CONFIG_UPDATE_UNAVAILABLE
}
