// Stand-in for a shrunk Kotlin stdlib internal (kotlin.io.CloseableKt) that app/ads/NetworkClient.java uses.
package closing;

import java.io.Closeable;

public final class OmSdk {
    private OmSdk() {
    }

    /** closeFinally(cause): closes the resource; a close failure is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
