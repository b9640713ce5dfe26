package model;

import android.net.Uri;

/**
 * One playable entry of the player's playlist: a local file or a stream, with the text and artwork
 * the notification, the media session and the player strip show for it.
 */
public class MediaEntry {
    public final int id;
    public String title;
    public final Uri uri;
    public String mimeType;
    /** Url, path or content uri of the artwork image, or null. */
    public String artwork;
    public String artist;
    public String subtitle;
    /** Duration in ms, 0 while unknown. */
    public long duration;

    public MediaEntry(int id, String title, Uri uri, String mimeType, String artwork) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.uri = uri;
        this.mimeType = mimeType;
        this.artwork = artwork;
        this.artist = "";
        this.subtitle = "";
        this.duration = 0L;
    }

    /**
     * The artwork as a uri: a path without a scheme becomes a file uri. Null without artwork.
     */
    public Uri getIconUri() {
        String artwork = this.artwork;
        if (artwork == null || artwork.length() == 0) {
            return null;
        }
        if (artwork.startsWith("/")) {
            return Uri.fromFile(new java.io.File(artwork));
        }
        return Uri.parse(artwork);
    }
}
