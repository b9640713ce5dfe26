// Stand-in for a shrunk Firebase messaging (intent dispatch) internal that app/task/TaskRunner.java uses.
package receiver;

public class IntentDispatcher {
    public static void dispatch(android.content.Intent intent) {
    }
}
