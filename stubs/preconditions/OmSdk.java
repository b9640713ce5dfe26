// Stand-in for a shrunk Guava (CollectPreconditions) internal that app/util/android/ShareUtils.kt uses.
package preconditions;

public class OmSdk {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
