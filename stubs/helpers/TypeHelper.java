// Stand-in for a shrunk kotlin (type check helper) internal that app/scheduler/TaskRunnable.java uses.
package helpers;

public class TypeHelper {
    public static void check(Object value) {
    }
}
