// Stand-in for a shrunk ExoPlayer internal (hls.playlist.HlsPlaylistParserFactory) that app/media/util/MediaUtils.java implements.
package playlist;

import datasource.ResponseParser;

/** Makes HLS playlist parsers. */
public interface PlaylistParserFactory {
    ResponseParser createParser(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist);

    ResponseParser createDefaultParser();
}
