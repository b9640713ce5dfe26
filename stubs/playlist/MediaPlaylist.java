// Stand-in for a shrunk ExoPlayer internal (hls.playlist.HlsMediaPlaylist) that app/media/util/MediaUtils.java uses.
package playlist;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

/** A loaded media playlist. */
public class MediaPlaylist {
    public final HlsMediaPlaylist playlist;

    public MediaPlaylist(HlsMediaPlaylist playlist) {
        this.playlist = playlist;
    }
}
