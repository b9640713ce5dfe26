// Stand-in for a shrunk Cast internal (the join-application call) that app/cast/ConnectionControllerStub uses.
package client;

public final class ClientCall {
  public final CastApiClient client;
  public final String applicationId;
  public final String sessionId;
  public final int kind;

  public ClientCall(CastApiClient client, String applicationId, String sessionId, int kind) {
    this.client = client;
    this.applicationId = applicationId;
    this.sessionId = sessionId;
    this.kind = kind;
  }
}
