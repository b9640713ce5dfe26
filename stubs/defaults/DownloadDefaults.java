// Stand-in for Fetch2's defaults (FetchDefaults): logger, notification settings, callback handler, file-server client.
package defaults;

import fetchapi.FetchCallbackHandler;
import fetchapi.FetchLogger;
import fetchapi.FileServerClient;
import fetchcore.NotificationSettings;

public final class DownloadDefaults {
  public static final FetchLogger defaultLogger = new FetchLogger(false, "fetch2");
  public static final FetchLogger logger = new FetchLogger(false, "fetch2");
  public static final NotificationSettings notificationSettings = new NotificationSettings(false, "fetch2");
  public static final FetchCallbackHandler handler = new FetchCallbackHandler();
  public static final FileServerClient fileServerClient = new FileServerClient();

  private DownloadDefaults() {}
}
