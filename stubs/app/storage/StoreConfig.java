// Stand-in for a shrunk Chartboost SDK (store config) internal that app/support/TaggedHolder.java uses.
package app.storage;

public class StoreConfig {
}
