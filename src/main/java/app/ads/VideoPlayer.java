/*
 * Declares playback controls for a video asset: state and progress queries, play, pause, stop,
 * prepare, release and sizing.
 */
package app.ads;

public interface VideoPlayer {

    boolean isPlaying();

    float getProgress();

    void play();

    void pause();

    void release();

    void stop();

    void prepare();

    void setAsset(VideoAsset asset);

    void setSize(int width, int height);
}
