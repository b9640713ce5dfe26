// Stand-in for a shrunk Play services internal (TaskApiCall.Builder) that app/cast/ConnectionControllerStub uses: the call and its feature id.
package request;

public final class RequestBuilder {
  public Object operation;
  public int featureId;

  public static RequestBuilder create() {
    return new RequestBuilder();
  }

  /** The call to send (what c(method, call) takes). */
  public Object build() {
    if (operation == null) {
      throw new IllegalArgumentException("execute parameter required");
    }
    return this;
  }
}
