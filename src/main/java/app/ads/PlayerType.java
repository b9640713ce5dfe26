/*
 * The two media player kinds, each with a lowercase name string.
 */
package app.ads;

public enum PlayerType {
    EXO_PLAYER("exoplayer"),
    MEDIA_PLAYER("mediaplayer");

    public final String playerName;

    PlayerType(String playerName) {
        this.playerName = playerName;
    }
}
