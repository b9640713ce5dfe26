/*
 * Network connection states, each holding an integer code from -1 to 2.
 */
package app.ads;

public enum ConnectionType {
    CONNECTION_UNKNOWN(-1),
    CONNECTION_ERROR(0),
    CONNECTION_WIFI(1),
    CONNECTION_MOBILE(2);
    public final int code;

    ConnectionType(final int code) {
        this.code = code;
    }
}
