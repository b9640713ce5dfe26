// Stand-in for a shrunk Chartboost SDK (CacheError.Code) internal that app/support/TaggedHolder.java uses.
package app.cache;

public enum CacheErrorCode {
    INTERNAL,
    NO_CACHED_AD,
    SESSION_NOT_STARTED;
}
