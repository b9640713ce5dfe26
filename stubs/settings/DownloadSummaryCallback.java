// Stand-in for a shrunk AndroidX preference internal that app/network/TaggedHolder.java uses.
package settings;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.w0_2;

/** The preference list's adapter: h its handler, i the refresh task. */
public class DownloadSummaryCallback {
    public final Handler h = new Handler(Looper.getMainLooper());
    public w0_2 i;
}
