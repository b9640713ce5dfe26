// Stand-in for a shrunk ExoPlayer internal (hls.playlist.HlsPlaylistParser) that app/media/util/MediaUtils.java uses.
package playlist;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

import datasource.ResponseParser;

import java.io.IOException;
import java.io.InputStream;

/** Parses HLS playlists, optionally against a known multivariant playlist and previous media playlist. */
public class PlaylistParser implements ResponseParser {
    private final HlsPlaylistParser parser;

    public PlaylistParser() {
        this.parser = new HlsPlaylistParser();
    }

    public PlaylistParser(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
        this.parser = new HlsPlaylistParser(masterPlaylist.playlist, mediaPlaylist == null ? null : mediaPlaylist.playlist);
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        return parser.parse(uri, inputStream);
    }
}
