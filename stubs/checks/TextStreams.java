// Stand-in for a shrunk Kotlin stdlib internal (kotlin.io.TextStreamsKt) that app/ads/NetworkClient.java uses.
package checks;

import java.io.Reader;

public final class TextStreams {
    private TextStreams() {
    }

    /** Reader.readText(): reads the whole rest of the reader into a string. */
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
