// Stand-in for a shrunk Cast internal (the framework's CastSession) that app/cast uses: its API client, media client and connection callbacks; no device ever connects.
package app.cast;

import client.CastApiClient;
import media.MediaClient;
import util.Logger;

public final class CastSession {
  public static final Logger logger = new Logger("CastSession");

  public CastApiClient apiClient;
  public MediaClient remoteMediaClient;
  public ConnectionCallbacks connectionController;
  public int lastStatus;

  /** Records a status the connection controller reported. */
  public static void handleStatus(CastSession session, int status) {
    session.lastStatus = status;
  }
}
