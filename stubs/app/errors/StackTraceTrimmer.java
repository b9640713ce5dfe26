// Stand-in for a shrunk Crashlytics (stack trace trimming) internal that app/support/MultiActionHelper.java uses.
package app.errors;

public class StackTraceTrimmer {
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return stackTrace;
    }
}
