package com.code.app.mediaplayer;

import java.util.List;

/**
 * The shared audio player as the downloads screen holds it (MediaPlayers.instance gives it out):
 * it takes a playlist and plays it.
 */
public interface MediaPlayer {
    /** Replaces the playlist (model.MediaEntry items) and starts it when playWhenReady is set. */
    void setPlaylist(List items, boolean playWhenReady);
}
