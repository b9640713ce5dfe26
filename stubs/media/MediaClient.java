// Stand-in for a shrunk Cast internal (RemoteMediaClient) that app/cast uses: told when the session connects.
package media;

public final class MediaClient {
  private boolean connected;

  public void onConnected() {
    connected = true;
  }

  public boolean isConnected() {
    return connected;
  }
}
