// Stand-in for a shrunk Chartboost SDK (crash handler installer) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class ExceptionHandlerInstaller {
    public static final ExceptionHandlerInstaller instance = new ExceptionHandlerInstaller();
}
