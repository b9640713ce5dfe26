// Stand-in for a shrunk ExoPlayer internal (upstream.DataSpec) that com/code/app/mediaplayer/NetworkTransferListener.java uses.
package u9;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

/** What is loaded: a is its uri. */
public class p_2 {
    public final Uri a;
    public final DataSpec dataSpec;

    public p_2(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        this.a = dataSpec.uri;
    }
}
