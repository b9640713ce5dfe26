// Stand-in for a shrunk Cast internal (the stop-application call) that app/cast/ConnectionControllerStub uses.
package tasks;

public final class ApiOperation {
  public final com.google.android.gms.common.api.j_2 client;
  public final String sessionId;
  public final int kind;

  public ApiOperation(com.google.android.gms.common.api.j_2 client, String sessionId, int kind) {
    this.client = client;
    this.sessionId = sessionId;
    this.kind = kind;
  }
}
