/*
 * Declares getValue for a string and exposes the SharedDefaults singleton as a constant.
 */
package app.ads;

public interface ValueProvider {

    SharedDefaults DEFAULT_VALUE_PROVIDER = SharedDefaults.INSTANCE;

    String getValue();
}
