// Stand-in for a shrunk Cast internal (the launch-application call) that app/cast/ConnectionControllerStub uses.
package calls;

public final class OptionsCall {
  public final com.google.android.gms.common.api.j_2 client;
  public final String applicationId;
  public final castcore.LaunchOptions launchOptions;
  public final int kind;

  public OptionsCall(com.google.android.gms.common.api.j_2 client, String applicationId, castcore.LaunchOptions launchOptions, int kind) {
    this.client = client;
    this.applicationId = applicationId;
    this.launchOptions = launchOptions;
    this.kind = kind;
  }
}
