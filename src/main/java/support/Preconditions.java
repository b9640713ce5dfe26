package support;

/**
 * Precondition checks under the name the downloads screen uses (the work is checks.Preconditions').
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwUninitialized(String propertyName) {
        checks.Preconditions.throwUninitialized(propertyName);
    }
}
