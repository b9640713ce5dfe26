package app.scheduler;

import android.content.Context;

import app.di.AppComponent;

import com.google.android.exoplayer2.util.XmlPullParserUtil;

import componentlookup.ComponentFinder;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static checks and helpers the shrunk code reaches under this name (argument checks, XML parser
 * tests, the injection component), and the callback base for metadata loads that
 * ExecutorShutdownCallback extends.
 */
public abstract class Checks {
    /** Called with the loaded metadata. */
    public abstract void onLoaded(app.data.MetadataRepo repo);

    /** Called when the load failed. */
    public abstract void onFailed(Throwable error);

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether the parser is at a start tag with the given name. */
    public static boolean isStartTag(XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return XmlPullParserUtil.isStartTag(parser, name);
    }

    /** Whether the parser is at an end tag with the given name. */
    public static boolean isEndTag(XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return XmlPullParserUtil.isEndTag(parser, name);
    }

    /** The value of the named attribute of the current tag, or null. */
    public static String getAttributeValue(XmlPullParser parser, String name) {
        return XmlPullParserUtil.getAttributeValue(parser, name);
    }

    /** The app's injection component, or null outside the app's process. */
    public static AppComponent component(Context context) {
        return ComponentFinder.fromContext(context);
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The index of the named column, or throws IllegalArgumentException when it is missing. */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** (adsb) Returns value, or throws IllegalArgumentException(message) when it is null or empty. */
    public static String checkNotEmpty(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
