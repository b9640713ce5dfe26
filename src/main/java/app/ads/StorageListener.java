/*
 * Two callbacks taking a path: one when access is granted, one when revoked.
 */
package app.ads;

public interface StorageListener {
    void onPathGranted(String path);
    void onPathRevoked(String path);
}
