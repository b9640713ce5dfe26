// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package handlers;

/** ExoPlayer's HandlerWrapper. */
public interface HandlerWrapper {
}
