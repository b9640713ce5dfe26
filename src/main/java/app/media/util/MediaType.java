package app.media.util;

/**
 * The kind of a promotion banner item: its layout shows an image or plays a video.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
