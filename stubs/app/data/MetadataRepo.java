// Stand-in for a shrunk emoji2 (MetadataRepo) internal that app/init/ExecutorShutdownCallback.java uses.
package app.data;

public class MetadataRepo {
}
