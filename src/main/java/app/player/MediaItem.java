/*
 * Holds one gallery entry: a fixed URL plus a mutable title, type and caption, which default to
 * empty strings and IMAGE.
 */
package app.player;

public final class MediaItem {
    public final String url;
    public String title;
    public MediaType type;
    public String caption;

    public MediaItem(String url) {
        this.url = url;
        this.title = "";
        this.type = MediaType.IMAGE;
        this.caption = "";
    }
}
