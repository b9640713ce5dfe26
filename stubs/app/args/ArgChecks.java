// Stand-in for a shrunk kotlin (enum argument check) internal that app/support/IdAndState.java uses.
package app.args;

public class ArgChecks {
    public static void requireValid(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " is not a valid value: " + value);
    }
}
