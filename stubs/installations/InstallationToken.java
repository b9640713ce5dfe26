// Stand-in for Firebase Installations' InstallationTokenResult: an auth token and when it expires.
package installations;

public final class InstallationToken {
  public final String token;
  public final long tokenExpirationTimestamp;

  public InstallationToken(String token, long tokenExpirationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
  }
}
