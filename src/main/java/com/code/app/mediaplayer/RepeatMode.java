package com.code.app.mediaplayer;

/**
 * Repeat modes of the playlist; OFF, ONE and ALL stand for the player's repeat modes 0, 1 and 2.
 */
public enum RepeatMode {
    OFF,
    ONE,
    ALL
}
