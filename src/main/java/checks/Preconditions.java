/*
 * Each static method forwards to kotlin.jvm.internal.Intrinsics, or to java.util.Arrays for byte
 * arrays, so many names share one underlying call. The check methods return normally on a non-null
 * value and throw on null. The throw methods never return normally. The constructor is protected,
 * so the class can be subclassed but not created from outside.
 */
package checks;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks that the app's compiled Kotlin code makes, under the names its
 * callers use.
 */
public class Preconditions {
    protected Preconditions() {
    }

    /**
     * name is the parameter name Intrinsics puts in its exception message when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Makes the same call as checkNotNullExpressionValue, and so do checkValue, checkValueNotNull,
     * checkValueIsNotNull and checkExpressionNotNull below.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same as areEqual: true when both are null, or when first.equals(second) holds.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same as checkNotNullParameter, and so are checkParameter and checkParameterNotNull below.
     */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Goes to Intrinsics.checkParameterIsNotNull, a separate entry point from
     * checkNotNullParameter.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** Null check of a logger's message argument; the log call itself is left out of the app. */
    public static void logError(Object message, String name) {
        Intrinsics.checkNotNullParameter(message, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Calls Intrinsics.checkExpressionValueIsNotNull, not checkNotNullExpressionValue.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * Returns -1, 0 or 1 as first is less than, equal to or greater than second. For example,
     * compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * True when both are null, or when both have the same length and bytes. {1,2} matches {1,2},
     * but not {1,2,3}.
     */
    public static boolean contentEquals(byte[] first, byte[] second) {
        return Arrays.equals(first, second);
    }

    /**
     * Always throws a NullPointerException.
     */
    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    /**
     * This method and the three below all throw UninitializedPropertyAccessException naming
     * propertyName.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
