// Stand-in for a shrunk Cast internal that app/cast/CastContextInitializer uses: told of cast route discovery (no device is ever found).
package util;

public interface DiscoveryCallback {
}
