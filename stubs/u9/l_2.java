// Stand-in for a shrunk ExoPlayer internal (upstream.DataSource) that com/code/app/mediaplayer/NetworkTransferListener.java uses.
package u9;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** A data source as the transfer callbacks see it (y_2 for http sources). */
public class l_2 {
    public final DataSource source;

    public l_2(DataSource source) {
        this.source = source;
    }

    public static l_2 of(DataSource source) {
        return source instanceof HttpDataSource ? new y_2(source) : new l_2(source);
    }
}
