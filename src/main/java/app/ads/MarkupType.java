/*
 * Ad markup kinds, each paired with a lowercase label string.
 */
package app.ads;

public enum MarkupType {
    MRAID("mraid"),
    HTML("html"),
    VAST("vast"),
    UNKNOWN("unknown");

    public final String label;

    MarkupType(String label) {
        this.label = label;
    }
}
