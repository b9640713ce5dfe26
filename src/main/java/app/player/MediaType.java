package app.player;

/**
 * What a viewer item shows: a picture, a video, or anything else (opened with another app).
 */
public enum MediaType {
    IMAGE,
    VIDEO,
    OTHER
}
