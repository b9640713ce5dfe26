package com.code.app.mediaplayer;

/**
 * PlaylistDefaults under the name the player screens use: the same static settings (inherited),
 * the shared player's holder, and the audio content type players are built with.
 */
public abstract class MediaConstants extends PlaylistDefaults {
    public static final gb.k_2 listenerSet = PlaylistDefaults.listenerSet;
    public static final int PLAYER_TYPE = 2;
}
