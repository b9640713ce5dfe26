// Stand-in for a shrunk ExoPlayer internal (upstream.HttpDataSource) that com/code/app/mediaplayer/NetworkTransferListener.java uses.
package u9;

import com.google.android.exoplayer2.upstream.DataSource;

/** An http data source. */
public class y_2 extends l_2 {
    public y_2(DataSource source) {
        super(source);
    }
}
