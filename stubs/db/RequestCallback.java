// Stand-in for a shrunk Cast framework (media queue) internal that app/support/TaggedHolder.java uses.
package db;

public interface RequestCallback {
    void onRequestSent(long requestId);

    void onRequestComplete(long requestId, RequestPayload payload, int status);
}
