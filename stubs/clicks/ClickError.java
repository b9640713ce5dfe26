// Stand-in for a shrunk Chartboost internal that app/network/TaggedHolder.java uses.
package clicks;

/** Chartboost's click error codes (ClickError.Code). */
public enum ClickError {
    URI_INVALID,
    URI_UNRECOGNIZED,
    INTERNAL
}
