/*
 * Reads the bundled omsdk raw resource as UTF-8 text, using the Resources given at construction.
 * The raw stream and the buffered reader over it are each closed in a finally block through
 * OmSdk.closeFinally, which receives any throwable raised inside. Any Exception from opening,
 * reading or closing is caught and turned into a null return.
 */
package app.ads;

import android.content.res.Resources;

import checks.Preconditions;
import checks.TextStreams;
import closing.OmSdk;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class NetworkClient {

    public final Resources resources;

    public NetworkClient(Resources resources) {
        this.resources = resources;
    }

    /**
     * Read and return content of the omsdk resource file. Returns null if the
     * file cannot be opened or read.
     */
    public final String readOmSdkScript() {
        String str = null;
        try {
            Throwable th = null;
            // A missing resource makes openRawResource throw, which reaches the outer catch and
            // yields null.
            InputStream open = resources.openRawResource(R.raw.omsdk_v1);
            try {
                Preconditions.checkValueIsNotNull(open, "inputStream");
                Charset c2 = Charsets.UTF_8;
                Throwable th2 = null;
                Reader inputStreamReader = new InputStreamReader(open, c2);
                int DEFAULT_BUFFER_SIZE2 = 8192;
                // An InputStreamReader is never a BufferedReader, so this always wraps it with an
                // 8192-character buffer.
                BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader
                        ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, DEFAULT_BUFFER_SIZE2);
                try {
                    str = TextStreams.readText(bufferedReader);
                } catch (Throwable e2) {
                    th2 = e2;
                    // The throwable is recorded before it is rethrown, so closeFinally can tell
                    // that reading failed.
                    throw e2;
                } finally {
                    OmSdk.closeFinally(bufferedReader, th2);
                }
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                OmSdk.closeFinally(open, th);
            }
        } catch (Exception e3) {
            int i2 = ResourceErrorCodes.UNKNOWN_ERROR;
            String concat = "Raw resource file exception: ";
            Exception exception = e3;
            Preconditions.checkParameterIsNotNull(concat + exception, "msg");
            // Callers must treat null as the failure result.
            return null;
        }
        return str;
    }
}
