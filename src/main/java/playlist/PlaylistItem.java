package playlist;

import android.net.Uri;

import model.MediaEntry;

/**
 * A playlist entry built by the viewer and the download list: a MediaEntry. The last argument is
 * the set of optional fields left at their defaults (artist, subtitle, duration), so it changes
 * nothing here.
 */
public class PlaylistItem extends MediaEntry {
    public PlaylistItem(int id, String title, Uri uri, String mimeType, String artwork, int defaultsMask) {
        super(id, title, uri, mimeType, artwork);
    }
}
