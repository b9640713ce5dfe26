// Stand-in for a shrunk Crashlytics (CommonUtils) internal that app/util/android/ShareUtils.kt uses.
package support;

public class SupportUtils {
    public static final char[] HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray();

    public static Object callBlocking(java.util.concurrent.Callable<?> task) throws Exception {
        return task.call();
    }
}
