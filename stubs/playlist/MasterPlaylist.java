// Stand-in for a shrunk ExoPlayer internal (hls.playlist.HlsMultivariantPlaylist) that app/media/util/MediaUtils.java uses.
package playlist;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

/** A loaded multivariant playlist. */
public class MasterPlaylist {
    public final HlsMultivariantPlaylist playlist;

    public MasterPlaylist(HlsMultivariantPlaylist playlist) {
        this.playlist = playlist;
    }
}
