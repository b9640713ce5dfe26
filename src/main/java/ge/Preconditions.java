package ge;

/**
 * The null and equality checks under this package's name (the same checks as checks.Preconditions).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        checks.Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        checks.Preconditions.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        checks.Preconditions.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checks.Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checks.Preconditions.checkNotNullValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return checks.Preconditions.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return checks.Preconditions.a(first, second);
    }

    public static void j(Object value, String name) {
        checks.Preconditions.j(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checks.Preconditions.checkParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checks.Preconditions.checkParameterNotNull(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checks.Preconditions.checkParameterIsNotNull(value, name);
    }

    public static void logError(Object message, String name) {
        checks.Preconditions.logError(message, name);
    }

    public static void checkValue(Object value, String expression) {
        checks.Preconditions.checkValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checks.Preconditions.checkValueNotNull(value, expression);
    }

    public static void checkValueIsNotNull(Object value, String expression) {
        checks.Preconditions.checkValueIsNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checks.Preconditions.checkExpressionNotNull(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checks.Preconditions.checkExpressionValueIsNotNull(value, expression);
    }

    public static int compare(int first, int second) {
        return checks.Preconditions.compare(first, second);
    }

    public static boolean contentEquals(byte[] first, byte[] second) {
        return checks.Preconditions.contentEquals(first, second);
    }

    public static void throwNpe() {
        checks.Preconditions.throwNpe();
    }

    public static void throwUninitialized(String propertyName) {
        checks.Preconditions.throwUninitialized(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        checks.Preconditions.throwUninitializedProperty(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        checks.Preconditions.throwUninitializedPropertyAccess(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        checks.Preconditions.throwUninitializedPropertyAccessException(propertyName);
    }
}
