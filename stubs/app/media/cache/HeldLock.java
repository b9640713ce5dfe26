// Stand-in for a shrunk Glide (DiskCacheWriteLocker.WriteLock) internal that app/support/TaggedHolder.java uses.
package app.media.cache;

public class HeldLock {
    public int holders;
    public final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
}
