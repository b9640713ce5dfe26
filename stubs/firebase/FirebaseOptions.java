// Stand-in for Firebase's FirebaseOptions: the ids the app ships in its string resources (none are used to reach a server).
package firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
  public final String applicationId;
  public final String apiKey;
  public final String projectId;
  public final String gcmSenderId;
  public final String storageBucket;

  public FirebaseOptions(String applicationId, String apiKey, String projectId, String gcmSenderId, String storageBucket) {
    this.applicationId = applicationId;
    this.apiKey = apiKey;
    this.projectId = projectId;
    this.gcmSenderId = gcmSenderId;
    this.storageBucket = storageBucket;
  }

  private static String string(Context context, String name) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(name, "string", context.getPackageName());
    return id == 0 ? null : resources.getString(id);
  }

  /** Reads google_app_id and its companions where the app defines them; a missing one stays null. */
  public static FirebaseOptions fromResource(Context context) {
    return new FirebaseOptions(string(context, "google_app_id"), string(context, "google_api_key"),
        string(context, "project_id"), string(context, "gcm_defaultSenderId"), string(context, "google_storage_bucket"));
  }
}
