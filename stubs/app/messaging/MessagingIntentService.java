// Stand-in for a shrunk Firebase messaging (EnhancedIntentService) internal that app/init/DispatchRunnable.java uses.
package app.messaging;

public class MessagingIntentService {
    public static int startCount;

    public void handleIntent(android.content.Intent intent) {
    }
}
