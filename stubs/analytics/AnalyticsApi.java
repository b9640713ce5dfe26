// Stand-in for Firebase's FirebaseInstallationsApi.
package analytics;

import tasks.PendingResult;

public interface AnalyticsApi {
  PendingResult getId();
}
